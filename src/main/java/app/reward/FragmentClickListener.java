/*
 * Click listener whose int kind picks the action and whose untyped target is cast on each click.
 * Kind 0 treats the target as a gift fragment and starts the record activity with a "record" extra
 * of 0. Any other kind treats it as the main drawer and opens a gallery picker for one image, with
 * the result going to an avatar callback.
 */
package app.reward;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.game.fungame.module.Exchange.GiftFragment;
import com.game.fungame.module.User.RecordActivity;
import com.game.fungame.widget.GameMainDrawer;
import com.game.fungame.widget.AvatarSelectCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.safedk.android.utils.Logger;

import utils.SelectorEngines;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * A target that does not match the kind fails with ClassCastException only when the view is
	 * clicked.
	 */
	public final Object target;

	public FragmentClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				Fragment fragment = (GiftFragment) this.target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				Intent intent = new Intent(context, RecordActivity.class);
				intent.putExtra("record", 0);
				// Goes through the logging wrapper below, which also skips a null intent; the
				// intent built here is never null.
				startActivityWithLog(context, intent);
				return;
			}
			default: {
				GameMainDrawer drawer = (GameMainDrawer) this.target;
				int dummyIndex = GameMainDrawer.DEFAULT_INT;
				Intrinsics.checkNotNullParameter(drawer, "this$0");
				// The avatar callback is built with the drawer, so the picked image is delivered
				// against the same drawer that opened the picker.
				PictureSelector.create(drawer.getContext()).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
						.setImageEngine(SelectorEngines.GalleryImageEngine.instance).forResult(new AvatarSelectCallback(drawer));
				return;
			}
		}
	}

	// Logs the call, then starts the activity unless the intent is null.
	public static void startActivityWithLog(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
