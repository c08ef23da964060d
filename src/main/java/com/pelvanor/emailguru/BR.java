package com.pelvanor.emailguru;

/**
 * Binding variable ids (the data binding build's generated BR), as DataBinderMapperImpl.InnerBrLookup
 * names them: dense, in alphabetical order, 0 is "_all".
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int imgRs = 2;

  public static final int item = 3;

  public static final int loadMoreState = 4;

  public static final int monthStr = 5;

  public static final int name = 6;

  public static final int onClickBack = 7;

  public static final int onClickCancel = 8;

  public static final int onClickClose = 9;

  public static final int onClickConfirm = 10;

  public static final int onClickJump = 11;

  public static final int onClickShowPage = 12;

  public static final int onItemClick = 13;

  public static final int onclickAdd = 14;

  public static final int page = 15;

  public static final int position = 16;

  public static final int recoverShow = 17;

  public static final int searchDelete = 18;

  public static final int selectAll = 19;

  public static final int selectShow = 20;

  public static final int show = 21;

  public static final int startShow = 22;

  public static final int time = 23;

  public static final int title = 24;

  public static final int url = 25;

  public static final int viewModel = 26;

  public static final int vm = 27;
}
