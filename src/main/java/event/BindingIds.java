package event;

import kr.co.prinovo.common.R;

/**
 * Layout ids of the common module's data-binding layouts, the keys of
 * kr.co.prinovo.common.DataBinderMapperImpl. Each is the layout's R.layout id, so DataBindingUtil
 * hands the common mapper the same id it looks up.
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int dialog_base_bottom = R.layout.dialog_base_bottom;
    public static final int dialog_bottom_webview = R.layout.dialog_bottom_webview;
    // The layout DebugHostDialog names; its tag keeps the mapper's name.
    public static final int dialog_debug_host = R.layout.debug_host;
    public static final int header_view_bottom_dialog = R.layout.header_view_bottom_dialog;
    public static final int item_bullet_text = R.layout.item_bullet_text;
    public static final int item_calendar_day = R.layout.item_calendar_day;
    public static final int view_checkbox_donut_text = R.layout.view_checkbox_donut_text;
    public static final int view_icon_textfield = R.layout.view_icon_textfield;
    public static final int view_input_field_full = R.layout.view_input_field_full;
    public static final int view_input_field_full_2 = R.layout.view_input_field_full_2;
    public static final int view_left_icon_box_single = R.layout.view_left_icon_box_single;
    public static final int view_left_icon_textview = R.layout.view_left_icon_textview;
    public static final int view_rounded_icon_textfield = R.layout.view_rounded_icon_textfield;
    public static final int view_section_text = R.layout.view_section_text;
    public static final int view_top_round_with_title_close = R.layout.view_top_round_with_title_close;
    public static final int widget_label_icon_round_button = R.layout.widget_label_icon_round_button;
    public static final int widget_leading_icon_cell = R.layout.widget_leading_icon_cell;
    public static final int widget_new_badge = R.layout.widget_new_badge;
    public static final int widget_round_icon_button = R.layout.widget_round_icon_button;
    public static final int widget_square_icon_button = R.layout.widget_square_icon_button;
}
