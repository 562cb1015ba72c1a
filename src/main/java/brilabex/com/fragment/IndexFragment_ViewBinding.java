/*
 * Fills IndexFragment's view fields from the root view the caller passes in, and clears them again
 * in unbind. There is no window-based constructor, since a fragment has no window of its own.
 * Unbind works only once: clearing target makes a second call throw.
 */
package brilabex.com.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import brilabex.com.R;

/**
 * Binds the 8 views of IndexFragment, written in the form the other bindings have.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Every id below must be found under source, or the required lookup throws and names the field
   * given in the quoted text.
   */
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvGn = Utils.findRequiredViewAsType(source, R.id.tv_gn, "field 'tvGn'", TextView.class);
    target.style_btn = Utils.findRequiredViewAsType(source, R.id.style_btn, "field 'style_btn'", ImageView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvWeatherTwo = Utils.findRequiredViewAsType(source, R.id.tv_weather_two, "field 'tvWeatherTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // target is null only after an earlier unbind, so this check turns a repeated unbind into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGn = null;
    target.style_btn = null;
    target.tvWelcome = null;
    target.ivBg = null;
    target.ivWeather = null;
    target.tvWeather = null;
    target.tvWeatherTwo = null;
  }
}
