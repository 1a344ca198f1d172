package com.evdevex.zhuike.marketing.ui.module.more.help;

/**
 * The help guide of a column (homes/getsyscourse).
 */
public class HelpDto {
}
