package brilabex.com.setting;

/**
 * The user agreement, shown like the privacy policy.
 */
public class UserPolicyActivity extends PrivacyActivity {

    @Override
    protected String title() {
        return "用户协议";
    }

    @Override
    protected String asset() {
        return "user_policy.pdf";
    }
}
