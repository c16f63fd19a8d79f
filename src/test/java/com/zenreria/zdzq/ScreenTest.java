/*
 * Shared base for the screen tests. save seeds entity rows, start builds an activity through its
 * whole setup and then drains the main looper, and row forces a RecyclerView to lay out so that a
 * view holder exists to read or click. Tests call save before start, because the screens show
 * their data as soon as they start.
 */
package com.zenreria.zdzq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.litepal.crud.LitePalSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Starts the app's screens under Robolectric on rows put into the app's database through the
 * entities' own save().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
  /**
   * Saves a row of the entity of that simple name, with its fields given as "field=value".
   */
  @SuppressWarnings("unchecked")
  static <T extends LitePalSupport> T save(String entity, String... fields) throws ReflectiveOperationException {
    Class<?> entityClass = Class.forName("com.zenreria.zdzq.entity." + entity);
    T model = (T) entityClass.getDeclaredConstructor().newInstance();
    for (String pair : fields) {
      // Splits on the first '=', so a value may itself contain '='. A pair with no '=' makes
      // indexOf return -1, and substring then throws. The field must be declared by the entity
      // class itself, not inherited.
      Field field = entityClass.getDeclaredField(pair.substring(0, pair.indexOf('=')));
      String value = pair.substring(pair.indexOf('=') + 1);
      field.setAccessible(true);
      // Only int fields are parsed; every other field gets the raw String. So "type=风景" fills a
      // String field, while a long or boolean field would make set throw IllegalArgumentException.
      field.set(model, field.getType() == int.class ? (Object) Integer.parseInt(value) : value);
    }
    model.save();
    return model;
  }

  /**
   * Starts the activity as Android would, with extras given as key/value pairs ("true" and
   * "false" as booleans), and lets the main thread settle.
   */
  static <A extends Activity> A start(Class<A> activity, String... extras) {
    Intent intent = new Intent(App.getContext(), activity);
    // Extras come in key, value order, and an odd count runs extras[i + 1] past the end. A value
    // of exactly "true" or "false" becomes a boolean, so a string extra cannot carry those words.
    for (int i = 0; i < extras.length; i += 2) {
      if (extras[i + 1].matches("true|false")) {
        intent.putExtra(extras[i], Boolean.parseBoolean(extras[i + 1]));
      } else {
        intent.putExtra(extras[i], extras[i + 1]);
      }
    }
    return start(activity, intent);
  }

  static <A extends Activity> A start(Class<A> activity, Intent intent) {
    // setup runs create, start, postCreate, resume and visible, so the layout exists by the time
    // it returns.
    A started = Robolectric.buildActivity(activity, intent).setup().get();
    // Runs the work posted during setup, so callers see the screen's first data.
    idle();
    return started;
  }

  /**
   * The root of the activity's own layout, for its binding's bind.
   */
  static View content(Activity activity) {
    // Child 0 of android.R.id.content is the root that setContentView added.
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static void idle() {
    // Runs only the tasks that are due now; delayed tasks wait for idleFor, which the paging tests
    // use.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The view of the row at position, laid out.
   */
  static View row(RecyclerView list, int position) {
    // Measures at 1080 px wide and 100000 px tall, so every row these tests use gets laid out and
    // bound. A row outside that area gives a null holder, and reading itemView would then throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 100000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}
