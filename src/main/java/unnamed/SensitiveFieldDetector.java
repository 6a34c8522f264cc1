/*
 * Classifies a TextView as sensitive input by its input type, its transformation method, or its
 * current text, and isSensitiveField combines the six individual checks. Each public method first
 * asks CrashShieldHandler whether the class is marked as crashing and returns false if so. Any
 * Throwable is reported to CrashShieldHandler.handleThrowable and also yields false, so every
 * failure reads as not sensitive.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class SensitiveFieldDetector {
    public static boolean isCreditCardField(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            // Whitespace is removed first, so "4111 1111 1111 1111" is checked as 16 digits; only
            // lengths 12 to 19 go on to the checksum.
            String text = ViewHierarchy.k(textView).replaceAll("\\s", "");
            int length = text.length();
            if (length < 12 || length > 19) {
                return false;
            }
            // Luhn checksum over the digits, from the rightmost one
            int sum = 0;
            int doubleDigit = 0;
            int position = length - 1;
            while (position >= 0) {
                char charAt = text.charAt(position);
                if (charAt < '0' || charAt > '9') {
                    return false;
                }
                // Every second digit from the right is doubled, and a doubled value above 9 drops
                // to its digit sum: 8 doubled is 16 and becomes 16 % 10 + 1 = 7.
                int digit = (charAt - '0') * (doubleDigit != 0 ? 2 : 1);
                if (digit > 9) {
                    digit = (digit % 10) + 1;
                }
                sum += digit;
                doubleDigit ^= 1;
                position--;
            }
            // For 4111111111111111 the eight undoubled ones give 8, the seven doubled ones give 14
            // and the leading 4 doubled gives 8, so the sum is 30 and the field counts as a card
            // number.
            if (sum % 10 == 0) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }

    public static boolean isEmailField(TextView field) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            // The input type is compared for exact equality with one value, so a type with any
            // extra flag set falls through to the text check.
            if (field.getInputType() == 32) {
                return true;
            }
            String text = ViewHierarchy.k(field);
            if (text != null && text.length() != 0) {
                // matches() needs the whole text to be an address; null or empty text returns
                // false.
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }

    public static boolean isPasswordField(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            if (textView.getInputType() == 128) {
                return true;
            }
            // instanceof also accepts subclasses of PasswordTransformationMethod.
            return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }

    public static boolean isNumericField(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            return textView.getInputType() == 96;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }

    public static boolean isPhoneField(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            return textView.getInputType() == 3;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }

    public static boolean isWebPasswordField(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            return textView.getInputType() == 112;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }

    public static boolean isSensitiveField(View view) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveFieldDetector.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Checks run in this order and stop at the first true one. Each check has its own
                // crash-shield guard, so one that throws only makes that check false.
                if (!isPasswordField(textView) && !isCreditCardField(textView) && !isNumericField(textView) && !isWebPasswordField(textView) && !isPhoneField(textView) && !isEmailField(textView)) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveFieldDetector.class);
            return false;
        }
    }
}
