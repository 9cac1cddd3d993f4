// Stand-in for com.linecorp:linesdk 5.x (LINE Login, which cannot run here).
// LineAuthenticationActivity: the login screen. LINE cannot be reached here, so it ends at once
// with AUTHENTICATION_AGENT_ERROR. (The SDK's manifest declares this activity; the app's manifest
// must declare it here.)
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineAuthenticationActivity extends Activity {
    private static final String RESPONSE_CODE = "response_code";
    private static final String ERROR_MESSAGE = "error_message";

    public static Intent getLoginIntent(Context context, LineAuthenticationConfig config,
            LineAuthenticationParams params) {
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra("channel_id", config.getChannelId());
        return intent;
    }

    public static LineLoginResult getResultFromIntent(Intent intent) {
        String code = intent.getStringExtra(RESPONSE_CODE);
        if (code == null) {
            return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR,
                    new LineApiError("Authentication result is not found."));
        }
        return new LineLoginResult(LineApiResponseCode.valueOf(code),
                new LineApiError(intent.getStringExtra(ERROR_MESSAGE)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(RESPONSE_CODE, LineApiResponseCode.AUTHENTICATION_AGENT_ERROR.name());
        result.putExtra(ERROR_MESSAGE, "LINE Login is not available in this build.");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
