/*
 * Holds the int ids that data binding uses to name bindable properties and layout variables, such
 * as those passed to notifyPropertyChanged and setVariable. Each value here is distinct; two names
 * sharing a number would make a change to one refresh the other.
 */
package com.evdevex.zhuike.train;

/**
 * Ids of the bindable properties and layout variables, one table for every module's bindings.
 * The numbers the bindings write inline (item 34, clickListener 47, ...) keep their values here.
 */
public class BR {
  /**
   * Id 0 is the data binding value for every property at once, and all is the same value.
   */
  public static final int _all = 0;
  public static final int all = _all;
  public static final int audio = 2;
  public static final int bean = 28;
  public static final int checked = 8;
  public static final int clickHandler = 3;
  public static final int clickListener = 47;
  public static final int codeCallback = 4;
  public static final int confirmPassword = 5;
  public static final int detailModel = 6;
  public static final int docListModel = 7;
  public static final int docModel = 9;
  public static final int editing = 10;
  public static final int item = 34;
  public static final int listModel = 30;
  public static final int message = 12;
  public static final int newPassword = 13;
  public static final int note = 11;
  public static final int passwordCallback = 14;
  public static final int phone = 46;
  public static final int playAllCount = 15;
  public static final int playControl = 16;
  public static final int playRecord = 18;
  public static final int playState = 19;
  public static final int searchModel = 20;
  public static final int section = 21;
  public static final int selectable = 22;
  public static final int selected = 26;
  public static final int status = 23;
  public static final int task = 17;
  /**
   * Ids need not be contiguous or ordered: text is 67, while most others lie between 2 and 34.
   */
  public static final int text = 67;
  public static final int themeDocModel = 31;
  public static final int trainPlayRecord = 24;
  public static final int verificationCode = 25;
  public static final int viewModel = 27;
}
