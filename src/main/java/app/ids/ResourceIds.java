/*
 * Named int id constants that other code reads by name. Each is a static final int set from a
 * literal, so Java copies the value into every class that reads it, and a change here takes effect
 * elsewhere only after those classes are recompiled. Names run in ASCII order with uppercase
 * first, and values rise strictly with that order, so no two names share a value. The steps
 * between neighbouring values vary, so no value can be computed from another. The class declares
 * only static fields and is used by name, not through instances.
 */
package app.ids;

public final class ResourceIds {
  /**
   * The four BaseQuickAdapter_ names hold 2131230721 to 2131230724, the smallest values in this
   * class. The next value used is 2131230728, so the three values in between have no name here.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230721;

  public static final int BaseQuickAdapter_dragging_support = 2131230722;

  public static final int BaseQuickAdapter_swiping_support = 2131230723;

  public static final int BaseQuickAdapter_viewholder_support = 2131230724;

  /**
   * NO_DEBUG and the SHOW_ names sit above every lowercase name because uppercase letters sort
   * first in ASCII.
   */
  public static final int NO_DEBUG = 2131230728;

  public static final int SHOW_ALL = 2131230730;

  public static final int SHOW_PATH = 2131230731;

  public static final int SHOW_PROGRESS = 2131230732;

  /**
   * accelerate is the first lowercase name. Its value, 2131230736, is four above SHOW_PROGRESS's
   * 2131230732.
   */
  public static final int accelerate = 2131230736;

  public static final int accessibility_action_clickable_span = 2131230737;

  /**
   * The thirty-two accessibility_custom_action_ names fill the unbroken run 2131230738 to
   * 2131230769, one value each.
   */
  public static final int accessibility_custom_action_0 = 2131230738;

  public static final int accessibility_custom_action_1 = 2131230739;

  /**
   * The names sort as text, so _10 through _19 fall between _1 and _2. _1 is 2131230739 and _10 is
   * 2131230740, while _2 is 2131230750, eleven above _1. A suffix therefore cannot be added to
   * _0's value to get a name's value.
   */
  public static final int accessibility_custom_action_10 = 2131230740;

  public static final int accessibility_custom_action_11 = 2131230741;

  public static final int accessibility_custom_action_12 = 2131230742;

  public static final int accessibility_custom_action_13 = 2131230743;

  public static final int accessibility_custom_action_14 = 2131230744;

  public static final int accessibility_custom_action_15 = 2131230745;

  public static final int accessibility_custom_action_16 = 2131230746;

  public static final int accessibility_custom_action_17 = 2131230747;

  public static final int accessibility_custom_action_18 = 2131230748;

  public static final int accessibility_custom_action_19 = 2131230749;

  public static final int accessibility_custom_action_2 = 2131230750;

  public static final int accessibility_custom_action_20 = 2131230751;

  public static final int accessibility_custom_action_21 = 2131230752;

  public static final int accessibility_custom_action_22 = 2131230753;

  public static final int accessibility_custom_action_23 = 2131230754;

  public static final int accessibility_custom_action_24 = 2131230755;

  public static final int accessibility_custom_action_25 = 2131230756;

  public static final int accessibility_custom_action_26 = 2131230757;

  public static final int accessibility_custom_action_27 = 2131230758;

  public static final int accessibility_custom_action_28 = 2131230759;

  public static final int accessibility_custom_action_29 = 2131230760;

  /**
   * _3 is 2131230761, right after _29 at 2131230760. From _4 to _9 the values step by one again,
   * running from 2131230764 to 2131230769.
   */
  public static final int accessibility_custom_action_3 = 2131230761;

  public static final int accessibility_custom_action_30 = 2131230762;

  public static final int accessibility_custom_action_31 = 2131230763;

  public static final int accessibility_custom_action_4 = 2131230764;

  public static final int accessibility_custom_action_5 = 2131230765;

  public static final int accessibility_custom_action_6 = 2131230766;

  public static final int accessibility_custom_action_7 = 2131230767;

  public static final int accessibility_custom_action_8 = 2131230768;

  public static final int accessibility_custom_action_9 = 2131230769;

  /**
   * The seven action_bar names hold 2131230770 to 2131230776 with no gap. Plain action_bar comes
   * first because a prefix sorts before any longer name that starts with it.
   */
  public static final int action_bar = 2131230770;

  public static final int action_bar_activity_content = 2131230771;

  public static final int action_bar_container = 2131230772;

  public static final int action_bar_root = 2131230773;

  public static final int action_bar_spinner = 2131230774;

  public static final int action_bar_subtitle = 2131230775;

  public static final int action_bar_title = 2131230776;

  public static final int action_container = 2131230777;

  public static final int action_context_bar = 2131230778;

  public static final int action_divider = 2131230779;

  public static final int action_image = 2131230780;

  public static final int action_menu_divider = 2131230781;

  public static final int action_menu_presenter = 2131230782;

  public static final int action_mode_bar = 2131230783;

  public static final int action_mode_bar_stub = 2131230784;

  public static final int action_mode_close_button = 2131230785;

  public static final int action_text = 2131230786;

  /**
   * actions follows action_text because '_' sorts before 's' in ASCII.
   */
  public static final int actions = 2131230787;

  public static final int activity_chooser_view_content = 2131230788;

  public static final int add = 2131230789;

  public static final int alertTitle = 2131230790;

  public static final int aligned = 2131230791;

  /**
   * After aligned at 2131230791 the values skip two, so animateToEnd is 2131230794.
   */
  public static final int animateToEnd = 2131230794;

  public static final int animateToStart = 2131230795;

  public static final int asConfigured = 2131230796;

  public static final int async = 2131230797;

  public static final int autoComplete = 2131230799;

  public static final int autoCompleteToEnd = 2131230800;

  public static final int autoCompleteToStart = 2131230801;

  public static final int baseline = 2131230804;

  public static final int blocking = 2131230807;

  public static final int bottom = 2131230808;

  public static final int bounce = 2131230809;

  public static final int buttonPanel = 2131230810;

  public static final int center = 2131230812;

  public static final int chain = 2131230815;

  public static final int checkbox = 2131230817;

  public static final int checked = 2131230818;

  public static final int chronometer = 2131230820;

  public static final int content = 2131230825;

  public static final int contentPanel = 2131230826;

  public static final int cos = 2131230828;

  public static final int custom = 2131230829;

  public static final int customPanel = 2131230830;

  public static final int dataBinding = 2131230831;

  public static final int decelerate = 2131230832;

  public static final int decelerateAndComplete = 2131230833;

  public static final int decor_content_parent = 2131230834;

  public static final int default_activity_button = 2131230835;

  public static final int deltaRelative = 2131230836;

  public static final int dialog_button = 2131230843;

  public static final int dragDown = 2131230850;

  public static final int dragEnd = 2131230851;

  public static final int dragLeft = 2131230852;

  public static final int dragRight = 2131230853;

  public static final int dragStart = 2131230854;

  public static final int dragUp = 2131230855;

  public static final int easeIn = 2131230856;

  public static final int easeInOut = 2131230857;

  public static final int easeOut = 2131230858;

  public static final int edit_query = 2131230859;

  public static final int end = 2131230860;

  public static final int expand_activities_button = 2131230864;

  public static final int expanded_menu = 2131230865;

  public static final int flip = 2131230872;

  public static final int forever = 2131230873;

  public static final int fragment_container_view_tag = 2131230874;

  public static final int glide_custom_view_target_tag = 2131230877;

  public static final int gone = 2131230878;

  public static final int group_divider = 2131230881;

  public static final int home = 2131230883;

  public static final int honorRequest = 2131230885;

  public static final int icon = 2131230886;

  public static final int icon_group = 2131230887;

  public static final int ignore = 2131230889;

  public static final int ignoreRequest = 2131230890;

  public static final int image = 2131230891;

  public static final int info = 2131230892;

  public static final int invisible = 2131230894;

  public static final int italic = 2131230895;

  public static final int item_touch_helper_previous_elevation = 2131230896;

  public static final int jumpToEnd = 2131230900;

  public static final int jumpToStart = 2131230901;

  public static final int layout = 2131230905;

  public static final int left = 2131230906;

  public static final int line1 = 2131230907;

  /**
   * line3 is 2131230908, one above line1's 2131230907. Neighbouring names get neighbouring values
   * even when their numeric suffixes differ by more than one.
   */
  public static final int line3 = 2131230908;

  public static final int linear = 2131230909;

  /**
   * listMode comes before list_item because 'M' sorts before '_'. Their values are 2131230910 and
   * 2131230911.
   */
  public static final int listMode = 2131230910;

  public static final int list_item = 2131230911;

  /**
   * Of the four load_more_ names, load_more_loading_view comes last because '_' sorts before 'i'.
   * Together they hold 2131230913 to 2131230916.
   */
  public static final int load_more_load_complete_view = 2131230913;

  public static final int load_more_load_end_view = 2131230914;

  public static final int load_more_load_fail_view = 2131230915;

  public static final int load_more_loading_view = 2131230916;

  public static final int loading_progress = 2131230917;

  public static final int loading_text = 2131230918;

  /**
   * message jumps from loading_text's 2131230918 to 2131230939, leaving twenty values between them
   * unnamed.
   */
  public static final int message = 2131230939;

  public static final int middle = 2131230941;

  public static final int mode_forever = 2131230947;

  public static final int mode_once = 2131230948;

  public static final int motion_base = 2131230949;

  public static final int multiply = 2131230952;

  /**
   * none is 2131230966, while multiply before it is 2131230952, so thirteen values are skipped.
   */
  public static final int none = 2131230966;

  public static final int normal = 2131230967;

  public static final int notification_background = 2131230968;

  public static final int notification_main_column = 2131230969;

  public static final int notification_main_column_container = 2131230970;

  public static final int off = 2131230971;

  public static final int on = 2131230972;

  public static final int onAttachStateChangeListener = 2131230973;

  public static final int onDateChanged = 2131230974;

  public static final int packed = 2131230976;

  public static final int parent = 2131230978;

  public static final int parentPanel = 2131230979;

  public static final int parentRelative = 2131230980;

  public static final int path = 2131230982;

  public static final int pathRelative = 2131230983;

  public static final int percent = 2131230984;

  public static final int position = 2131230988;

  public static final int postLayout = 2131230989;

  public static final int progress_circular = 2131230990;

  public static final int progress_horizontal = 2131230991;

  public static final int radio = 2131230992;

  public static final int rectangles = 2131230999;

  public static final int reverseSawtooth = 2131231000;

  public static final int right = 2131231001;

  public static final int right_icon = 2131231002;

  public static final int right_side = 2131231003;

  public static final int sawtooth = 2131231006;

  public static final int screen = 2131231007;

  public static final int scrollIndicatorDown = 2131231010;

  public static final int scrollIndicatorUp = 2131231011;

  public static final int scrollView = 2131231012;

  public static final int search_badge = 2131231014;

  public static final int search_bar = 2131231015;

  public static final int search_button = 2131231016;

  public static final int search_close_btn = 2131231017;

  public static final int search_edit_frame = 2131231018;

  public static final int search_go_btn = 2131231019;

  public static final int search_mag_icon = 2131231020;

  public static final int search_plate = 2131231021;

  public static final int search_src_text = 2131231022;

  public static final int search_voice_btn = 2131231023;

  public static final int select_dialog_listview = 2131231024;

  public static final int shortcut = 2131231027;

  public static final int sin = 2131231031;

  public static final int spacer = 2131231037;

  public static final int spline = 2131231040;

  public static final int split_action_bar = 2131231041;

  public static final int spread = 2131231042;

  public static final int spread_inside = 2131231043;

  public static final int square = 2131231044;

  public static final int src_atop = 2131231045;

  public static final int src_in = 2131231046;

  public static final int src_over = 2131231047;

  public static final int standard = 2131231048;

  public static final int start = 2131231049;

  public static final int startHorizontal = 2131231050;

  public static final int startVertical = 2131231051;

  public static final int staticLayout = 2131231052;

  public static final int staticPostLayout = 2131231053;

  public static final int stop = 2131231054;

  public static final int submenuarrow = 2131231056;

  public static final int submit_area = 2131231057;

  public static final int tabMode = 2131231058;

  /**
   * The eight tag_ names take the unbroken run 2131231059 to 2131231066.
   */
  public static final int tag_accessibility_actions = 2131231059;

  public static final int tag_accessibility_clickable_spans = 2131231060;

  public static final int tag_accessibility_heading = 2131231061;

  public static final int tag_accessibility_pane_title = 2131231062;

  public static final int tag_screen_reader_focusable = 2131231063;

  public static final int tag_transition_group = 2131231064;

  public static final int tag_unhandled_key_event_manager = 2131231065;

  public static final int tag_unhandled_key_listeners = 2131231066;

  public static final int text = 2131231068;

  /**
   * text2 sorts before textSpacerNoButtons because digits come before uppercase letters in ASCII.
   * Their values are 2131231069 and 2131231070.
   */
  public static final int text2 = 2131231069;

  public static final int textSpacerNoButtons = 2131231070;

  public static final int textSpacerNoTitle = 2131231071;

  public static final int textWatcher = 2131231073;

  public static final int time = 2131231079;

  public static final int title = 2131231080;

  /**
   * titleDividerNoCustom comes before title_template because 'D' sorts before '_'.
   */
  public static final int titleDividerNoCustom = 2131231081;

  public static final int title_template = 2131231082;

  public static final int top = 2131231084;

  public static final int topPanel = 2131231085;

  public static final int triangle = 2131231095;

  public static final int tv_msg = 2131231099;

  public static final int tv_prompt = 2131231100;

  public static final int unchecked = 2131231101;

  public static final int uniform = 2131231102;

  public static final int up = 2131231104;

  public static final int visible = 2131231108;

  public static final int visible_removing_fragment_view_tag = 2131231109;

  public static final int wrap = 2131231111;

  /**
   * This is the largest value. The class has 236 constants spread over the 392 values from
   * 2131230721 to 2131231112, so many values in that range have no name.
   */
  public static final int wrap_content = 2131231112;
}
