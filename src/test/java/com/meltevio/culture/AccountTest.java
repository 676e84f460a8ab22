/*
 * Runs the account screens end to end under Robolectric against the server set up by AppTest.
 * signIn uses that server to register and log in with the password secret1. The tests cover
 * registering a taken name, logging in with an empty or unknown account, resetting a lost password
 * and then changing it, and editing the display name and avatar. Server replies arrive on the main
 * looper, so checks that depend on them go through await. Checks made before any request is sent
 * are asserted directly.
 */
package com.meltevio.culture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevio.culture.activity.ChangePasswordActivity;
import com.meltevio.culture.activity.EditInfoActivity;
import com.meltevio.culture.activity.EditNameActivity;
import com.meltevio.culture.activity.GetBackPwdActivity;
import com.meltevio.culture.activity.LoginActivity;
import com.meltevio.culture.activity.MyInfoActivity;
import com.meltevio.culture.activity.RetrievePwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void registerThenLogInKeepsTheAccount() throws Exception {
        // signIn has already registered ana, so registering the same name again must be refused by
        // the server.
        signIn("ana");
        assertEquals("ana", BaseApplication.basePreferences.readUserName());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, "ana");
        type(login, R.id.edit_password, "other12");
        click(login, R.id.btn_register);
        await(() -> "用户名已存在".equals(toast()));
    }

    @Test
    public void unknownOrEmptyAccountStaysOnLogin() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login);
        // An empty account is refused before any request is sent, so the toast is there without
        // waiting.
        assertEquals("请输入账号", toast());
        type(login, R.id.edit_account, "nobody");
        click(login, R.id.btn_login);
        await(() -> "用户不存在".equals(toast()));
        // Neither refusal may open another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void lostPasswordIsResetThenChanged() throws Exception {
        signIn("bo");
        Activity getBack = Robolectric.buildActivity(GetBackPwdActivity.class).setup().get();
        type(getBack, R.id.edittext_email, "bo");
        click(getBack, R.id.next_btn);
        Activity retrieve = next(getBack, RetrievePwdActivity.class);
        type(retrieve, R.id.new_password, "fresh12");
        click(retrieve, R.id.btn_save);
        // Saving the new password must close both screens of the reset flow.
        await(() -> getBack.isFinishing() && retrieve.isFinishing());

        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.original_password, "secret1");
        type(change, R.id.new_password, "newer12");
        type(change, R.id.determine_password, "newer12");
        click(change, R.id.btn_save);
        // The password from signIn no longer works after the reset, so the change is refused and
        // the screen stays open.
        await(() -> "原密码错误".equals(toast()));
        assertFalse(change.isFinishing());
        type(change, R.id.original_password, "fresh12");
        click(change, R.id.btn_save);
        // Once the reset password is accepted, the change screen moves to LoginActivity.
        next(change, LoginActivity.class);
    }

    @Test
    public void editedNameAndAvatarReachMyInfo() throws Exception {
        signIn("cy");
        Activity myInfo = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        TextView name = (TextView) view(myInfo, R.id.text_name);
        // The display name is loaded from the server after the activity starts, hence the wait;
        // the test expects it to equal the user name just registered.
        await(() -> "cy".equals(name.getText().toString()));
        click(myInfo, R.id.btn_editinfo);
        Activity editInfo = next(myInfo, EditInfoActivity.class);
        click(editInfo, R.id.text_name);
        Activity editName = next(editInfo, EditNameActivity.class);
        // The edit screen is prefilled with the current name.
        assertEquals("cy", ((TextView) view(editName, R.id.text_editname)).getText().toString());
        type(editName, R.id.text_editname, "陈宇");
        click(editName, R.id.btn_editname);
        await(editName::isFinishing);
        // After EditNameActivity finishes, the new name must show on both MyInfoActivity and
        // EditInfoActivity.
        assertEquals("陈宇", name.getText().toString());
        assertEquals("陈宇", ((TextView) view(editInfo, R.id.text_name)).getText().toString());

        ImageView avatar = (ImageView) view(editInfo, R.id.img_avatar);
        Drawable before = avatar.getDrawable();
        click(editInfo, R.id.img_avatar);
        // Tapping the avatar must start a content picker for a result.
        Intent pick = shadowOf(editInfo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://images/1");
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);
        // Serves the encoded image bytes at the picked URI, so the activity can read them through
        // the content resolver when the result arrives.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png));
        shadowOf(editInfo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The avatar counts as updated once the view holds a different drawable object; at least
        // one toast must also have been shown.
        await(() -> avatar.getDrawable() != before);
        assertNotSame(before, avatar.getDrawable());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
