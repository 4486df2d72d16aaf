/*
 * Opens the settings popup menu from the fragment's menu button. The menu is created and inflated
 * once and kept on the fragment, while a new SettingsMenuListener is attached on every click
 * before the menu shows.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.huawei.compass.R;

class MenuClickListener implements View.OnClickListener {
   final MainFeaturePage fragment;

   MenuClickListener(MainFeaturePage fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // Reused across clicks, anchored to the view from the first click.
      if (this.fragment.popupMenu == null) {
         this.fragment.popupMenu = new PopupMenu(view.getContext(), view);
         this.fragment.popupMenu.getMenuInflater().inflate(R.menu.menu_setting, this.fragment.popupMenu.getMenu());
         Logger.debug(MainFeaturePage.TAG, "popupMenu empty");
      }

      this.fragment.popupMenu.setOnMenuItemClickListener(new SettingsMenuListener(this));
      // FLAG_FULLSCREEN is set before the menu shows.
      this.fragment.getProvider().getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.fragment.popupMenu.show();
   }
}
