// Stand-in for Firebase Auth's phone credential (firebase-auth is not served here): it holds
// the verified number.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String phoneNumber;

    PhoneAuthCredential(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
