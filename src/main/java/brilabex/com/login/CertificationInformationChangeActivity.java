package brilabex.com.login;

/**
 * The real-name form opened from the Mine tab to fill in or change the information: the same
 * screen as CertificationInformationActivity.
 */
public class CertificationInformationChangeActivity extends CertificationInformationActivity {
}
