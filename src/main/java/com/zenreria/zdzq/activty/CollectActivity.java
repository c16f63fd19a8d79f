/*
 * Shows the blessings whose collect field is "2" and lets the user copy one or remove it from the
 * list. Removing sets the flag back to 1, saves it and drops the row, so while the screen is open
 * the list holds only collected items.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityCollectBinding;
import com.zenreria.zdzq.entity.BlessingsModel;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.List;

import org.litepal.LitePal;

public class CollectActivity extends AdActivity<ActivityCollectBinding> {
  /**
   * Queried once when the activity object is built, before initViews runs. While this screen is
   * open, the list changes only through removeFromCollect.
   */
  List<BlessingsModel> collectedList = LitePal.where("collect = ?", "2").find(BlessingsModel.class);
  MyAdapter adapter = new MyAdapter(collectedList);

  private void onBackClick(View view) {
    finish();
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.btn_collect) {
      removeFromCollect(this.adapter.getItem(position));
    } else if (view.getId() == R.id.btn_copy) {
      App.copyText(this.adapter.getItem(position).content);
    }
  }

  private void removeFromCollect(BlessingsModel model) {
    model.setCollect(1);
    model.save();
    // getItemPosition finds the row that holds this model, and removeAt deletes it, so the empty
    // view can appear once nothing is left.
    adapter.removeAt(adapter.getItemPosition(model));
  }

  public class MyAdapter extends BaseQuickAdapter<BlessingsModel, BaseViewHolder> {

    public MyAdapter(@Nullable List<BlessingsModel> data) {
      super(R.layout.item_blessings_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BlessingsModel model) {
      holder.setText(R.id.tv_content, model.content);

      // No check on collect is needed here, because every item was loaded with collect "2".
      holder.setImageResource(R.id.btn_collect, R.mipmap.sc_true);
    }
  }

  @Override
  protected void initViews() {
    showBanner(binding.bannerContainer);
    binding.topBar.setTitle("我的收藏");
    binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Only taps on these ids reach onItemChildClick; a tap elsewhere on a row does nothing.
    adapter.addChildClickViewIds(R.id.btn_collect, R.id.btn_copy);
    adapter.setOnItemChildClickListener((adapter1, view1, i) -> onItemChildClick(adapter1, view1, i));
    adapter.setEmptyView(R.layout.empty_ui);
  }
}
