package com.tickaroo.enterprisemodel;

/** Marks refs whose screens belong to the admin area. */
public interface IAdminScope {
}
