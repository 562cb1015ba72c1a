/*
 * Turns off the shifting animation of a Material bottom navigation bar by setting the private
 * field "mShiftingMode" on its menu view through reflection. It then re-applies each item's
 * checked state so the items redraw under the new mode. If the field is missing or cannot be
 * written, the stack trace is printed and the bar is left unchanged.
 */
package brilabex.com.bottomNavigation;

import android.annotation.SuppressLint;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {
   //取消底部导航栏按压效果
   @SuppressLint("RestrictedApi")
   public static void disableShiftMode(BottomNavigationView view) {
      if (view != null) {
         BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);   //获得BottomNavigationMenuView

         try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            // The field is private, so access is opened only for this write and closed again two
            // lines later.
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);

            for (int i = 0; i < menuView.getChildCount(); i++) {
               BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
               // Setting the checked state to its current value makes each item view refresh its
               // layout for the non-shifting mode.
               item.setChecked(item.getItemData().isChecked());
            }
         } catch (NoSuchFieldException e) {
            e.printStackTrace();
         } catch (IllegalAccessException e) {
            e.printStackTrace();
         }
      }
   }
}
