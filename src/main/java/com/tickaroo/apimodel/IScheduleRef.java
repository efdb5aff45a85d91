package com.tickaroo.apimodel;

/** API model type Tik::ApiModel::ScheduleRef. */
public interface IScheduleRef extends IAbstractRef {
}
