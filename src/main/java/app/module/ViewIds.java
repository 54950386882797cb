/*
 * Holds named int identifiers as static final fields, with no behavior of its own; other code
 * reads them by name. Most fields are compile-time constants set in their declarations, while
 * three are blank finals set in the static block at the end, which changes how Java treats them.
 * Values rise in the order the fields are listed, with gaps between some neighbors.
 */
package app.module;

/**
 * Every member is static, so callers use ViewIds.name without creating an instance.
 */
public final class ViewIds {
    /**
     * A field declared with a constant initializer, like this one, is a constant variable, so
     * javac copies its value 2131230726 into every class that reads it; changing the number here
     * has no effect on those classes until they are recompiled.
     */
    public static final int accessibility_action_clickable_span = 2131230726;
    /**
     * The accessibility_custom_action_ fields are listed in string order rather than numeric
     * order, and their values follow the listing: _1 is 2131230728, then _10 is 2131230729, so a
     * suffix number cannot be turned into a value by adding it to a base.
     */
    public static final int accessibility_custom_action_0 = 2131230727;
    public static final int accessibility_custom_action_1 = 2131230728;
    public static final int accessibility_custom_action_10 = 2131230729;
    public static final int accessibility_custom_action_11 = 2131230730;
    public static final int accessibility_custom_action_12 = 2131230731;
    public static final int accessibility_custom_action_13 = 2131230732;
    public static final int accessibility_custom_action_14 = 2131230733;
    public static final int accessibility_custom_action_15 = 2131230734;
    public static final int accessibility_custom_action_16 = 2131230735;
    public static final int accessibility_custom_action_17 = 2131230736;
    public static final int accessibility_custom_action_18 = 2131230737;
    public static final int accessibility_custom_action_19 = 2131230738;
    /**
     * _2 comes right after _19 (2131230738), so its value is 2131230739, not 2131230728 + 1.
     */
    public static final int accessibility_custom_action_2 = 2131230739;
    public static final int accessibility_custom_action_20 = 2131230740;
    public static final int accessibility_custom_action_21 = 2131230741;
    public static final int accessibility_custom_action_22 = 2131230742;
    public static final int accessibility_custom_action_23 = 2131230743;
    public static final int accessibility_custom_action_24 = 2131230744;
    public static final int accessibility_custom_action_25 = 2131230745;
    public static final int accessibility_custom_action_26 = 2131230746;
    public static final int accessibility_custom_action_27 = 2131230747;
    public static final int accessibility_custom_action_28 = 2131230748;
    public static final int accessibility_custom_action_29 = 2131230749;
    public static final int accessibility_custom_action_3 = 2131230750;
    public static final int accessibility_custom_action_30 = 2131230751;
    public static final int accessibility_custom_action_31 = 2131230752;
    public static final int accessibility_custom_action_4 = 2131230753;
    public static final int accessibility_custom_action_5 = 2131230754;
    public static final int accessibility_custom_action_6 = 2131230755;
    public static final int accessibility_custom_action_7 = 2131230756;
    public static final int accessibility_custom_action_8 = 2131230757;
    /**
     * This group ends at 2131230758, and action0 continues at 2131230759 with no gap.
     */
    public static final int accessibility_custom_action_9 = 2131230758;
    public static final int action0 = 2131230759;
    public static final int action_bar = 2131230760;
    public static final int action_bar_activity_content = 2131230761;
    public static final int action_bar_container = 2131230762;
    public static final int action_bar_root = 2131230763;
    public static final int action_bar_spinner = 2131230764;
    public static final int action_bar_subtitle = 2131230765;
    public static final int action_bar_title = 2131230766;
    public static final int action_container = 2131230767;
    public static final int action_context_bar = 2131230768;
    public static final int action_divider = 2131230769;
    public static final int action_image = 2131230770;
    public static final int action_menu_divider = 2131230771;
    public static final int action_menu_presenter = 2131230772;
    public static final int action_mode_bar = 2131230773;
    public static final int action_mode_bar_stub = 2131230774;
    public static final int action_mode_close_button = 2131230775;
    public static final int action_text = 2131230776;
    public static final int actions = 2131230777;
    public static final int activity_chooser_view_content = 2131230778;
    public static final int add = 2131230779;
    public static final int adjust_height = 2131230780;
    public static final int adjust_width = 2131230781;
    public static final int alertTitle = 2131230782;
    /**
     * alertTitle is 2131230782 and async is 2131230786, so no field here holds 2131230783 through
     * 2131230785; code cannot assume neighboring fields differ by one.
     */
    public static final int async = 2131230786;
    public static final int auto = 2131230787;
    public static final int automatic = 2131230788;
    public static final int blocking = 2131230792;
    public static final int bottom = 2131230793;
    public static final int box_count = 2131230794;
    public static final int browser_actions_header_text = 2131230795;
    public static final int browser_actions_menu_item_icon = 2131230796;
    public static final int browser_actions_menu_item_text = 2131230797;
    public static final int browser_actions_menu_items = 2131230798;
    public static final int browser_actions_menu_view = 2131230799;
    /**
     * Has no initializer, so it is a blank final that the static block must assign exactly once.
     * It is not a constant variable: it cannot be a switch case label or an annotation value, and
     * readers load it at run time after ViewIds is initialized.
     */
    public static final int btn_back;
    /**
     * button is 2131230803, three above btn_back's 2131230800, and leaves two values unused
     * between them.
     */
    public static final int button = 2131230803;
    public static final int buttonPanel = 2131230804;
    public static final int cancel_action = 2131230805;
    public static final int cancel_button = 2131230806;
    public static final int center = 2131230807;
    public static final int checkbox = 2131230811;
    public static final int checked = 2131230812;
    public static final int chronometer = 2131230813;
    /**
     * The ten fields from here share one name prefix and take the consecutive values 2131230817
     * through 2131230826.
     */
    public static final int com_facebook_body_frame = 2131230817;
    public static final int com_facebook_button_xout = 2131230818;
    public static final int com_facebook_device_auth_instructions = 2131230819;
    public static final int com_facebook_fragment_container = 2131230820;
    public static final int com_facebook_login_fragment_progress_bar = 2131230821;
    public static final int com_facebook_smart_instructions_0 = 2131230822;
    public static final int com_facebook_smart_instructions_or = 2131230823;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230824;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230825;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230826;
    /**
     * Values stay consecutive from 2131230827 through customPanel's 2131230832.
     */
    public static final int confirmation_code = 2131230827;
    public static final int container_popup = 2131230828;
    public static final int content = 2131230829;
    public static final int contentPanel = 2131230830;
    public static final int custom = 2131230831;
    public static final int customPanel = 2131230832;
    public static final int dark = 2131230833;
    public static final int decor_content_parent = 2131230834;
    public static final int default_activity_button = 2131230835;
    public static final int dialog_button = 2131230838;
    public static final int display_always = 2131230842;
    public static final int edit_query = 2131230843;
    public static final int end = 2131230844;
    public static final int end_padder = 2131230845;
    public static final int expand_activities_button = 2131230846;
    public static final int expanded_menu = 2131230847;
    public static final int forever = 2131230851;
    public static final int group_divider = 2131230856;
    public static final int home = 2131230858;
    public static final int icon = 2131230860;
    public static final int icon_group = 2131230861;
    public static final int icon_only = 2131230862;
    public static final int image = 2131230864;
    public static final int img_arrow = 2131230866;
    public static final int img_glow = 2131230867;
    public static final int info = 2131230868;
    public static final int inline = 2131230869;
    public static final int italic = 2131230871;
    public static final int large = 2131230882;
    public static final int layout_dim = 2131230883;
    public static final int layout_menu = 2131230884;
    public static final int left = 2131230885;
    public static final int light = 2131230886;
    public static final int line1 = 2131230887;
    public static final int line3 = 2131230888;
    public static final int listMode = 2131230889;
    public static final int list_item = 2131230890;
    /**
     * media_actions is 2131230909, nineteen above list_item's 2131230890, the largest gap in the
     * listing.
     */
    public static final int media_actions = 2131230909;
    public static final int message = 2131230910;
    public static final int messenger_send_button = 2131230911;
    public static final int multiply = 2131230913;
    public static final int never_display = 2131230915;
    public static final int none = 2131230916;
    public static final int normal = 2131230917;
    public static final int notification_background = 2131230918;
    public static final int notification_main_column = 2131230919;
    public static final int notification_main_column_container = 2131230920;
    public static final int off = 2131230921;
    public static final int on = 2131230922;
    public static final int open_graph = 2131230923;
    public static final int page = 2131230925;
    public static final int parentPanel = 2131230927;
    public static final int progress_bar = 2131230929;
    public static final int progress_circular = 2131230930;
    public static final int progress_horizontal = 2131230931;
    public static final int radio = 2131230932;
    public static final int right = 2131230933;
    public static final int right_icon = 2131230934;
    public static final int right_side = 2131230935;
    public static final int screen = 2131230936;
    public static final int scrollIndicatorDown = 2131230937;
    public static final int scrollIndicatorUp = 2131230938;
    public static final int scrollView = 2131230939;
    public static final int search_badge = 2131230940;
    public static final int search_bar = 2131230941;
    public static final int search_button = 2131230942;
    public static final int search_close_btn = 2131230943;
    public static final int search_edit_frame = 2131230944;
    public static final int search_go_btn = 2131230945;
    public static final int search_mag_icon = 2131230946;
    public static final int search_plate = 2131230947;
    public static final int search_src_text = 2131230948;
    public static final int search_voice_btn = 2131230949;
    public static final int select_dialog_listview = 2131230950;
    public static final int shortcut = 2131230951;
    public static final int small = 2131230955;
    public static final int spacer = 2131230956;
    public static final int split_action_bar = 2131230957;
    public static final int src_atop = 2131230960;
    public static final int src_in = 2131230961;
    public static final int src_over = 2131230962;
    public static final int standard = 2131230963;
    public static final int start = 2131230964;
    public static final int status_bar_latest_event_content = 2131230965;
    public static final int submenuarrow = 2131230966;
    public static final int submit_area = 2131230967;
    public static final int tabMode = 2131230968;
    /**
     * The eight tag_ fields take the consecutive values 2131230969 through 2131230976.
     */
    public static final int tag_accessibility_actions = 2131230969;
    public static final int tag_accessibility_clickable_spans = 2131230970;
    public static final int tag_accessibility_heading = 2131230971;
    public static final int tag_accessibility_pane_title = 2131230972;
    public static final int tag_screen_reader_focusable = 2131230973;
    public static final int tag_transition_group = 2131230974;
    public static final int tag_unhandled_key_event_manager = 2131230975;
    public static final int tag_unhandled_key_listeners = 2131230976;
    /**
     * text through topPanel continue one apart, from 2131230977 to 2131230986.
     */
    public static final int text = 2131230977;
    public static final int text2 = 2131230978;
    public static final int textSpacerNoButtons = 2131230979;
    public static final int textSpacerNoTitle = 2131230980;
    public static final int time = 2131230981;
    public static final int title = 2131230982;
    public static final int titleDividerNoCustom = 2131230983;
    public static final int title_template = 2131230984;
    public static final int top = 2131230985;
    public static final int topPanel = 2131230986;
    /**
     * Another blank final, set in the static block to 2131230987, which fits between topPanel
     * (2131230986) and unchecked (2131230989).
     */
    public static final int top_bar;
    public static final int unchecked = 2131230989;
    public static final int uniform = 2131230990;
    public static final int unknown = 2131230991;
    public static final int up = 2131230992;
    public static final int wide = 2131230997;
    /**
     * 2131231000 is the highest value set in a declaration; only wv_container, assigned later, is
     * higher.
     */
    public static final int wrap_content = 2131231000;
    /**
     * Third blank final; like btn_back and top_bar, it gets its value only when the static block
     * runs.
     */
    public static final int wv_container;

    static {
        // Runs once, when ViewIds is first initialized; Java rejects the class at compile time if
        // any of the three blank finals is left unassigned or assigned twice. For example,
        // wv_container gets 2131231001, one above wrap_content's 2131231000, so the listed order
        // still matches the values.
        btn_back = 2131230800;
        top_bar = 2131230987;
        wv_container = 2131231001;
    }
}
