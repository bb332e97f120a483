/*
 * Shows one knowledge entry passed in the Intent under "knowledge": its title, its publish time
 * and a list of content blocks. start is the entry point that puts the entity into that extra, and
 * initView reads it back and fills the header. The entity's content list then reaches
 * DBContentAdapter through an RxJava hop from an io thread to the main thread. Tapping a block
 * whose type is "1" opens a ShowImageDialog with that block's ct value.
 */
package com.normerix.study.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.study.R;
import com.normerix.study.databinding.ActivityDetailsBinding;
import com.normerix.study.entitys.DBContentEntity;
import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.ui.adapter.DBContentAdapter;
import com.normerix.study.widget.dialog.ShowImageDialog;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeDetailsActivity extends WrapperBaseActivity<ActivityDetailsBinding, BasePresenter> {

    /**
     * The entity travels as a Serializable extra, matching the getSerializableExtra cast in
     * initView.
     */
    public static void start(Context context, DBKnowledgeEntity en) {
        Intent starter = new Intent(context, KnowledgeDetailsActivity.class);
        starter.putExtra("knowledge",en);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details);
    }

    @Override
    public void initView() {
        DBKnowledgeEntity en = (DBKnowledgeEntity) getIntent().getSerializableExtra("knowledge");
        // The toolbar title is left empty; the entry title goes into tvTitleName instead.
        initToolBar("");
        binding.tvTitleName.setText(en.getTitle());
        // A null or empty publish time shows as empty text.
        binding.tvTime.setText(!StringUtils.isEmpty(en.getPublish_time())?en.getPublish_time():"");
        listAda = new ArrayList<>();
        // canScrollVertically returning false stops the RecyclerView from scrolling vertically by
        // itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter shares listAda, so show refills that list in place and then notifies.
        adapterOne = new DBContentAdapter(mContext,listAda, R.layout.item_details);
        binding.recycler.setAdapter(adapterOne);
        show(en);
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private DBContentAdapter adapterOne;
    private List<DBContentEntity> listAda;

    @Override
    public void bindEvent() {
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Only blocks of type "1" react to taps, and they open in an image dialog; taps on
                // any other block do nothing.
                if ("1".equals(listAda.get(position).getType())){
                    new ShowImageDialog(mContext,listAda.get(position).getCt()).show();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }
    private void show(DBKnowledgeEntity en) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBContentEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBContentEntity>> emitter) throws Exception {
                // The content comes straight from the entity passed in, with no database lookup,
                // and is emitted as a single list.
                emitter.onNext(en.getContent());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBContentEntity>>() {
                    @Override
                    public void accept(List<DBContentEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Replacing the contents keeps the list instance the adapter was built
                        // with.
                        listAda.clear();
                        listAda.addAll(list);
                        adapterOne.notifyDataSetChanged();
                    }
                });
    }
}
