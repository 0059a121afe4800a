/*
 * Mutable holder of the texts, colors and sizes for the privacy agreement dialog; each field
 * starts with a default and callers overwrite only what they need.
 */
package privacy.agreement;

import android.graphics.Color;

public class AgreementDialogConfig {
    /**
     * The constructor always replaces this default with its argument, even when that argument is
     * null.
     */
    public String title = "温馨提示";
    public String content = "亲爱的用户，欢迎使用本软件!!!\n" +
            "为了保护您的隐私和个人信息，\n" +
            "在您使用本软件前请认真阅读\n" +
            "《隐私政策》和《用户协议》，\n" +
            "在您同意并接受这些条款后\n" +
            "方可使用本软件，谢谢。";
    public String cancelText = "再想想";
    public String agreeText = "接受";
    /**
     * Packed ARGB, so the leading FF makes the color fully opaque.
     */
    public int accentColor = 0xFFFF8800; // #FF8800
    public int gravity;

    public int textSize = 15;

    public int textColor = Color.BLACK;

    public int titleColor = Color.BLACK;
    public int contentColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    public int linkColor = Color.RED;

    public int titleSize = 20;
    public int contentSize = 20;

    public int buttonSize = 16;
    public int lineSpacing = 26;

    public int backgroundColor = Color.WHITE;
    /**
     * 0 shows the title as text, 1 as an image.
     */
    public int titleType = 0;
    /**
     * Corner radius of the dialog's background, in dp.
     */
    public int cornerRadius = 10;

    /**
     * Sets the title and a gravity of 0; every other field keeps its default.
     */
    public AgreementDialogConfig(String title) {
        this.title = title;
        gravity = 0;
    }
}
