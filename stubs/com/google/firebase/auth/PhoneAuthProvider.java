// Stand-in for Firebase Auth's phone verification (a sign-in service, not rebuilt here): no SMS
// can be sent, so a well-formed number is verified at once and any other fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Here timeout, unit and activity are ignored and no SMS is sent: the callback comes at once,
     * while Firebase verifies asynchronously and may call onCodeSent first.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber.matches("\\+[0-9]{8,15}")) {
            callbacks.onVerificationCompleted(new PhoneAuthCredential(phoneNumber));
        } else {
            callbacks.onVerificationFailed(new FirebaseException(
                    "Invalid phone number: use + and the country code, then 8 to 15 digits in all"));
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
