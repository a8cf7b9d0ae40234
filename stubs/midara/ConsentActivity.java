/*
 * Stand-in for the chat network's consent screen (the outside sign-in page the real SDK opens).
 * Written for this project: it shows the scopes asked for and a user-name field, and answers
 * "Allow" with an authorization code ("code-" + user name) and the accepted scopes, or "Cancel"
 * with RESULT_CANCELED. The backend replacement exchanges that code for the chat user's token
 * (AccessTokenRetroFitService/getToken) and profile (ProfileRetroFitService/getProfile).
 */
package midara;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class ConsentActivity extends Activity {
    private EditText userName;
    private ArrayList<String> scopes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scopes = getIntent().getStringArrayListExtra(MidaRaSdk.EXTRA_SCOPES);
        if (scopes == null) {
            scopes = new ArrayList<>();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);

        TextView title = new TextView(this);
        title.setText("KingsChat sign-in");
        title.setTextSize(22);
        root.addView(title);

        TextView asked = new TextView(this);
        asked.setText("The app asks for: " + String.join(", ", scopes));
        root.addView(asked);

        userName = new EditText(this);
        userName.setHint("KingsChat user name");
        userName.setText("kcuser");
        root.addView(userName);

        Button allow = new Button(this);
        allow.setText("Allow");
        allow.setOnClickListener(v -> allow());
        root.addView(allow);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        root.addView(cancel);

        setContentView(root);
    }

    private void allow() {
        String user = userName.getText().toString().trim();
        if (user.isEmpty()) {
            setResult(RESULT_FIRST_USER, new Intent().putExtra(MidaRaSdk.EXTRA_ERROR, "No user name given"));
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(MidaRaSdk.EXTRA_CODE, "code-" + user)
                    .putStringArrayListExtra(MidaRaSdk.EXTRA_ACCEPTED_SCOPES, scopes)
                    .putStringArrayListExtra(MidaRaSdk.EXTRA_DECLINED_SCOPES, new ArrayList<>()));
        }
        finish();
    }
}
