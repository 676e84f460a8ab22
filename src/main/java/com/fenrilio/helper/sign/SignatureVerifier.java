/*
 * Decides whether an object's class may run in this app. It passes if its SignatureKey value
 * equals the MD5 of a fixed prefix plus the package name, or if the current init key is MASTER.
 * The full variant also accepts EXTENDED. Any exception yields false.
 */
package com.fenrilio.helper.sign;

import android.content.Context;

import com.fenrilio.helper.init.Helper;
import com.fenrilio.helper.init.InitKeys;
import com.fenrilio.helper.util.UtilApp;
import com.fenrilio.helper.util.UtilMD5;

/*
 * 数字签名工具类
 */
public final class SignatureVerifier {

    /**
     * 校验对象类上的 SignatureKey 注解值是否与当前包名的摘要一致，
     * 或当前初始化密钥为 MASTER。
     */
    public static boolean verifySignature(Context context, Object object) {
        // Reads the runtime class, so an inherited annotation counts. A class without one gives
        // null, which makes value() throw; the catch then returns false even under the MASTER key.
        SignatureKey annotation = object.getClass().getAnnotation(SignatureKey.class);
        try {
            String md5InApk = UtilMD5.MD5Encode("d84be334c067bd91422c5c2d29ba616a." + UtilApp.packageName(context), "UTF-8");

            if (annotation.value().equals(md5InApk) || InitKeys.MASTER.key().equals(Helper.currentKey())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * 同 verifySignature，另外也接受当前初始化密钥为 EXTENDED。
     */
    public static boolean verifyFullSignature(Context context, Object object) {
        SignatureKey annotation = object.getClass().getAnnotation(SignatureKey.class);
        try {
            // The digest depends on the package name, so the same annotated class passes under one
            // package and fails under another.
            String md5InApk = UtilMD5.MD5Encode("d84be334c067bd91422c5c2d29ba616a." + UtilApp.packageName(context), "UTF-8");

            if (annotation.value().equals(md5InApk) || InitKeys.MASTER.key().equals(Helper.currentKey()) || InitKeys.EXTENDED.key().equals(Helper.currentKey())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception exception) {
            return false;
        }
    }
}
