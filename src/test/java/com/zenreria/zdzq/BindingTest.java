/*
 * Checks every generated binding against its real layout. Each binding is inflated through its
 * one-argument inflate, the way AdActivity does it, and every public instance field must come back
 * non-null. A tree that lacks views must fail with the missing id in the message.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenreria.zdzq.activty.CollectActivity;
import com.zenreria.zdzq.databinding.ActivityBlessingsListBinding;
import com.zenreria.zdzq.databinding.ActivityCollectBinding;
import com.zenreria.zdzq.databinding.ActivityCoupletClassifyBinding;
import com.zenreria.zdzq.databinding.ActivityMyPhotoBinding;
import com.zenreria.zdzq.databinding.ActivityPsTxtBinding;
import com.zenreria.zdzq.databinding.ActivityVideoListBinding;
import com.zenreria.zdzq.databinding.ActivityVideoPlayerBinding;
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding;
import com.zenreria.zdzq.databinding.ItemBlessingsRvBinding;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

public class BindingTest extends ScreenTest {
  @Test
  public void everyBindingBindsEachFieldFromItsLayout() throws ReflectiveOperationException {
    // Any started activity would do; its inflater carries that activity's theme, which the
    // layouts' widgets are inflated against.
    LayoutInflater inflater = start(CollectActivity.class).getLayoutInflater();
    List<Class<? extends ViewBinding>> bindings = Arrays.asList(ActivityBlessingsListBinding.class,
        ActivityCollectBinding.class, ActivityCoupletClassifyBinding.class, ActivityMyPhotoBinding.class,
        ActivityPsTxtBinding.class, ActivityVideoListBinding.class, ActivityVideoPlayerBinding.class,
        ActivityWallpaperListBinding.class, ItemBlessingsRvBinding.class);
    for (Class<? extends ViewBinding> bindingClass : bindings) {
      ViewBinding binding = (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
      assertNotNull(bindingClass.getSimpleName(), binding.getRoot());
      // getFields returns only public fields, here the bound views; static ones are skipped
      // because they belong to no instance.
      for (Field field : bindingClass.getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          assertNotNull(bindingClass.getSimpleName() + "." + field.getName(), field.get(binding));
        }
      }
    }
  }

  @Test
  public void aLayoutMissingAViewFailsWithItsId() {
    CardView card = new CardView(App.getContext());
    // An empty CardView has no children, so the very first lookup fails.
    NullPointerException missing = assertThrows(NullPointerException.class, () -> ItemBlessingsRvBinding.bind(card));
    // The expected text shows that btn_collect is the id ItemBlessingsRvBinding checks first,
    // resolved to its package-qualified name.
    assertEquals("Missing required view with ID: com.rlipdgk.zpfm.weoyjqend:id/btn_collect", missing.getMessage());
  }
}
