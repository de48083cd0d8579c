package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int fastScrollEnabled = 2130837642;
        public static final int fastScrollHorizontalThumbDrawable = 2130837643;
        public static final int fastScrollHorizontalTrackDrawable = 2130837644;
        public static final int fastScrollVerticalThumbDrawable = 2130837645;
        public static final int fastScrollVerticalTrackDrawable = 2130837646;
        public static final int layoutManager = 2130837700;
        public static final int recyclerViewStyle = 2130837755;
        public static final int reverseLayout = 2130837756;
        public static final int spanCount = 2130837769;
        public static final int stackFromEnd = 2130837775;

        private attr() {}
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131034213;
        public static final int fastscroll_margin = 2131034214;
        public static final int fastscroll_minimum_range = 2131034215;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034223;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131034224;
        public static final int item_touch_helper_swipe_escape_velocity = 2131034225;

        private dimen() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131165314;

        private id() {}
    }

    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, attr.fastScrollEnabled, attr.fastScrollHorizontalThumbDrawable, attr.fastScrollHorizontalTrackDrawable, attr.fastScrollVerticalThumbDrawable, attr.fastScrollVerticalTrackDrawable, attr.layoutManager, attr.reverseLayout, attr.spanCount, attr.stackFromEnd};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
}
