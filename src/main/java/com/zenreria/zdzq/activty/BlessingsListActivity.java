/*
 * Lists blessings from LitePal, either all of them or those of the type passed in the intent, and
 * lets the user copy one or flip its collected flag. initViews reads the intent extras first, and
 * then setupList loads the list and wires up the copy and collect buttons and a search box. Each
 * keystroke in the search box runs a new content query and replaces the adapter's data. The
 * collect flag is saved straight to the database, so later queries on it see the change.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityBlessingsListBinding;
import com.zenreria.zdzq.entity.BlessingsModel;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BlessingsListActivity extends AdActivity<ActivityBlessingsListBinding> {
  /**
   * Set from the "isShowSearch" extra in initViews before setupList reads it; when true, every
   * blessing is loaded instead of a single type.
   */
  boolean showSearch;

  List<BlessingsModel> blessings = new ArrayList<>();

  MyAdapter adapter = new MyAdapter(null);

  private void setupList() {
    // With showSearch false, only rows whose type equals the "type" extra are loaded.
    blessings = showSearch ? LitePal.findAll(BlessingsModel.class) : LitePal.where("type = ?", getIntent().getStringExtra("type")).find(BlessingsModel.class);

    adapter.addData(blessings);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Child clicks only fire for view ids registered here, so both buttons must be listed for
    // onItemChildClick to receive them.
    adapter.addChildClickViewIds(R.id.btn_collect, R.id.btn_copy);
    adapter.setOnItemChildClickListener((adapter, view, i) -> onItemChildClick(adapter, view, i));


    adapter.setEmptyView(R.layout.empty_ui);
    binding.etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The text is trimmed, so a query of only spaces counts as empty.
        String searchKey = charSequence.toString().trim();
        if (searchKey.isEmpty()) {
          // An empty query shows every blessing, not just the type that was loaded at start.
          blessings = LitePal.findAll(BlessingsModel.class);
        } else {
          // The text is wrapped in %, so it may match anywhere in content; for example "春" becomes
          // "%春%".
          blessings = LitePal.where("content LIKE ?", "%" + searchKey + "%").find(BlessingsModel.class);
        }
        adapter.setList(blessings);
        adapter.notifyDataSetChanged();
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

  }

  private void onBackClick(View view) {
    finish();
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.btn_collect) {
      toggleCollect(this.adapter.getItem(position));
    } else if (view.getId() == R.id.btn_copy) {
      App.copyText(this.adapter.getItem(position).content);
    }
  }

  // collect value 1 means not collected, 2 means collected
  private void toggleCollect(BlessingsModel model) {
    model.setCollect(model.collect == 1 ? 2 : 1);
    model.save();
    // Finds the model's row again and rebinds only that row, so convert swaps the icon; for
    // example collect 1 becomes 2 and sc_true is shown.
    adapter.notifyItemChanged(adapter.getItemPosition(model));
  }

  public class MyAdapter extends BaseQuickAdapter<BlessingsModel, BaseViewHolder> {

    public MyAdapter(@Nullable List<BlessingsModel> data) {
      super(R.layout.item_blessings_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BlessingsModel model) {
      holder.setText(R.id.tv_content, model.content);

      // Any collect value other than 1 shows sc_true.
      holder.setImageResource(R.id.btn_collect, model.collect == 1 ? R.mipmap.sc_false : R.mipmap.sc_true);
    }
  }

  @Override
  protected void initViews() {
    showBanner(binding.bannerContainer);
    showSearch = getIntent().getBooleanExtra("isShowSearch", false);
    binding.topBar.setTitle(getIntent().getStringExtra("title"));
    binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    setupList();
  }
}
