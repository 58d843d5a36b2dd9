package com.velnozo.multiple_image;

public final class R {
  private R() {}

  public static final class attr {
    public static final int addDrawable = 2130968620;

    public static final int deleteDrawable = 2130968811;

    public static final int editable = 2130968844;

    public static final int imageLayoutMode = 2130968936;

    public static final int max = 2130969080;

    public static final int ratio = 2130969207;

    public static final int space = 2130969252;

    public static final int span = 2130969253;

    private attr() {}
  }

  public static final class drawable {
    public static final int ic_multiple_image_view_add = 2131231055;

    public static final int ic_multiple_image_view_delete = 2131231056;

    private drawable() {}
  }

  public static final class id {
    public static final int DYNAMIC = 2131296270;

    public static final int STATIC = 2131296297;

    private id() {}
  }

  public static final class styleable {
    public static final int[] MultiPictureView = {2130968620, 2130968811, 2130968844, 2130968936, 2130969080, 2130969207, 2130969252, 2130969253};

    public static final int MultiPictureView_addDrawable = 0;

    public static final int MultiPictureView_deleteDrawable = 1;

    public static final int MultiPictureView_editable = 2;

    public static final int MultiPictureView_imageLayoutMode = 3;

    public static final int MultiPictureView_max = 4;

    public static final int MultiPictureView_ratio = 5;

    public static final int MultiPictureView_space = 6;

    public static final int MultiPictureView_span = 7;

    private styleable() {}
  }
}
