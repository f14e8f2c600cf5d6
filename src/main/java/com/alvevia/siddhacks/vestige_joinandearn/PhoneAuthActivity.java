/*
 * Checks for a signed-in Firebase user before inflating anything, and if there is one, goes to
 * MainActivity. Otherwise a tap on signIn trims the number, rejects an empty one, and hands it to
 * PhoneAuthProvider, which reports through the callbacks field. A completed verification yields a
 * credential that is signed in with FirebaseAuth, and only a successful sign-in opens the home
 * screen. A failed verification shows its message in a toast, and the form stays up.
 */
package com.alvevia.siddhacks.vestige_joinandearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Phone sign-in screen and the app's start. A signed-in user goes straight to the home screen;
 * anyone else verifies a phone number and signs in with it.
 */
public class PhoneAuthActivity extends AppCompatActivity {

    EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before setContentView, so a signed-in user never sees the form. The
        // return skips the wiring of phone and the button.
        if (FirebaseAuth.getInstance().getUid() != null) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_phone_auth);
        phone = (EditText) findViewById(R.id.phone);

        findViewById(R.id.signIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = phone.getText().toString().trim();
                if (number.isEmpty()) {
                    phone.setError(getString(R.string.phone_required));
                    return;
                }
                // The activity is passed as the host for the callbacks, and 60 with SECONDS is the
                // verification timeout. The result arrives in one of the two callbacks below.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS,
                        PhoneAuthActivity.this, callbacks);
            }
        });
    }

    /**
     * The field is built when the object is constructed, so it is ready before any click can use
     * it.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener(PhoneAuthActivity.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // If sign-in fails, nothing happens and the form stays on screen.
                            if (task.isSuccessful()) {
                                openMain();
                            }
                        }
                    });
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // The message is shown exactly as Firebase gives it. For a malformed number,
            // PhoneAuthActivityTest expects it to begin with "Invalid phone number".
            Toast.makeText(PhoneAuthActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Finishing keeps Back on the home screen from returning here.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
