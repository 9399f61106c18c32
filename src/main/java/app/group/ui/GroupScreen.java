/*
 * The group screen (not in the first commit), for the Grupo tab. With no group it offers to create one and
 * to join one by scanning the owner's invite QR (StateUpdater kind 0 reads it) or by typing a TV code. The
 * owner sees the invite as a QR code, can show a TV code, send a test or its Bre-B codes to the members, and
 * remove each member; a member sees its owner (a TV that joined by code waits without its name) and can leave.
 * Both have the group's Bluetooth backup switch (SharedUi.BackupSection). Names are the phone's model. The
 * screen reads the stored group on every pass, so each action shows at once.
 */
package app.group.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.main.EmailScreenKt;
import app.ble.status.PairingCodes;
import app.ble2.GroupActions;
import app.ble2.GroupInvite;
import app.ble2.GroupMember;
import app.ble2.GroupRole;
import app.ble2.GroupStore;
import app.ble2.QrCodesMessage;
import app.ble2.TestMessage;
import app.compose.util.ComposeUtils;
import app.compose.util.c_2;
import app.main.StateUpdater;
import app.shared.SharedUi;
import co.milerio.app.R;

import com.google.zxing.common.BitMatrix;
import androidx.activity.result.ActivityResultLauncher;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class GroupScreen {
    private GroupScreen() {
    }

    public static void GroupScreen(M.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        MutableState failed = EmailScreenKt.state(composer, 1, false);
        MutableState invite = EmailScreenKt.state(composer, 2, null);
        MutableState tvCode = EmailScreenKt.state(composer, 3, "");
        StateUpdater reader = new StateUpdater(failed, invite, 0);
        ActivityResultLauncher scan = c_2.e0(new ScanContract(), (Function1) result -> {
            reader.invoke(result);
            if (invite.getValue() != null) {
                GroupActions.join(context, (GroupInvite) invite.getValue(), Build.MODEL);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        GroupStore store = new GroupStore(context);
        GroupRole role = store.getRole();
        if (role == GroupRole.NONE) {
            ComposeUtils.text(s2.a_2.d0(R.string.group_none, composer), composer);
            ComposeUtils.textButton(s2.a_2.d0(R.string.group_create, composer), action(() -> {
                GroupActions.createGroup(context, Build.MODEL);
                tvCode.setValue("");
            }), composer);
            ComposeUtils.textButton(s2.a_2.d0(R.string.group_join_qr, composer), action(() -> scan.launch(new ScanOptions())), composer);
            if (Boolean.TRUE.equals(failed.getValue())) {
                ComposeUtils.text(s2.a_2.d0(R.string.group_invite_bad, composer), composer);
            }
            J.p0_2.a((String) tvCode.getValue(), (Function1<String, Object>) value -> {
                tvCode.setValue(value);
                return Unit.INSTANCE;
            }, null, true, false, null, (Function2) (c, f) -> ComposeUtils.text(s2.a_2.d0(R.string.group_tv_code_hint, (M.p_2) c), (M.p_2) c),
                    null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0);
            ComposeUtils.textButton(s2.a_2.d0(R.string.group_join_tv, composer), action(() -> {
                if (!((String) tvCode.getValue()).trim().isEmpty()) {
                    GroupActions.joinByTvCode(context, ((String) tvCode.getValue()).trim(), Build.MODEL);
                }
            }), composer);
        } else if (role == GroupRole.OWNER) {
            ComposeUtils.text(s2.a_2.e0(R.string.group_owner, new Object[]{store.getOwnerName()}, composer), composer);
            e0.b_2.h(new f0.g_2(qrBitmap(GroupActions.inviteText(store))), s2.a_2.d0(R.string.group_invite_qr, composer),
                    androidx.compose.foundation.layout.c_2.c, null, composer, 384, 248);
            String code = store.prefs.getString("tv_code", null);
            if (code != null && System.currentTimeMillis() < store.prefs.getLong("tv_code_until", 0L)) {
                ComposeUtils.text(s2.a_2.e0(R.string.group_tv_code, new Object[]{code}, composer), composer);
            } else {
                ComposeUtils.textButton(s2.a_2.d0(R.string.group_tv_code_open, composer), action(() -> GroupActions.openTvCode(context)), composer);
            }
            ComposeUtils.textButton(s2.a_2.d0(R.string.group_send_test, composer),
                    action(() -> GroupActions.sendToMembers(context, new TestMessage(System.currentTimeMillis()))), composer);
            ComposeUtils.textButton(s2.a_2.d0(R.string.group_send_qr, composer),
                    action(() -> GroupActions.sendToMembers(context, new QrCodesMessage(GroupActions.ownerQrCodes(context)))), composer);
            ComposeUtils.text(s2.a_2.d0(R.string.group_members, composer), composer);
            for (GroupMember member : store.getMembers()) {
                ComposeUtils.text(member.memberName, composer);
                ComposeUtils.textButton(s2.a_2.d0(R.string.group_remove, composer), action(() -> GroupActions.removeMember(context, member)), composer);
            }
            SharedUi.BackupSection(0, composer, true);
        } else {
            if (store.prefs.getBoolean("welcomed", false) || store.getOwnerName() != null) {
                ComposeUtils.text(s2.a_2.e0(store.prefs.getBoolean("welcomed", false) ? R.string.group_member_of : R.string.group_waiting,
                        new Object[]{store.getOwnerName()}, composer), composer);
            } else {
                ComposeUtils.text(s2.a_2.d0(R.string.group_waiting_unnamed, composer), composer);
            }
            SharedUi.BackupSection(0, composer, false);
            ComposeUtils.textButton(s2.a_2.d0(R.string.group_leave, composer), action(() -> GroupActions.leave(context)), composer);
        }
    }

    private static Function0 action(Runnable body) {
        return () -> {
            body.run();
            return Unit.INSTANCE;
        };
    }

    private static Bitmap qrBitmap(String text) {
        BitMatrix matrix = PairingCodes.qrMatrix(text);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? -16777216 : -1;
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
