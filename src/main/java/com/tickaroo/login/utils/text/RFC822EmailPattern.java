/*
 * Builds one compiled email regex from nested pieces: dot-joined words (atoms or quoted strings),
 * an @, then dot-joined sub-domains (atoms or bracketed literals). The Pattern is compiled once
 * and shared.
 */
package com.tickaroo.login.utils.text;

import java.util.regex.Pattern;

/**
 * Email address pattern after RFC 822 (addr-spec: local part @ domain).
 */
public final class RFC822EmailPattern {

    private static final String ATOM = "[^\\x00-\\x20()<>@,;:\\\\\".\\[\\]\\x7f-\\uffff]+";
    private static final String QUOTED = "\"(?:[^\"\\\\\\r]|\\\\.)*\"";
    private static final String WORD = "(?:" + ATOM + "|" + QUOTED + ")";
    private static final String DOMAIN_LITERAL = "\\[(?:[^\\[\\]\\\\\\r]|\\\\.)*\\]";
    private static final String SUB_DOMAIN = "(?:" + ATOM + "|" + DOMAIN_LITERAL + ")";
    private static final Pattern PATTERN = Pattern.compile(
            WORD + "(?:\\." + WORD + ")*@" + SUB_DOMAIN + "(?:\\." + SUB_DOMAIN + ")+");

    private RFC822EmailPattern() {
    }

    public static Pattern getPattern() {
        return PATTERN;
    }
}
