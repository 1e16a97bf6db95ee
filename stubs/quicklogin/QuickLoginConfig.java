// Stand-in for the one-tap login demo's settings holder (quicklogin, not served): the app id, key and page links of the current login.
package quicklogin;

public class QuickLoginConfig {
    public static String appId;
    public static String appKey;
    public static String userAgreementUrl;
    public static String privacyPolicyUrl;
    public static String logoUrl;
}
