/*
 * Lists the knowledge entries for one tab of ClassificationActivity. The type string, "new" or
 * "hot", decides which id list of the activity's title entity is looked up through
 * DBKnowledgeDaoUtil. The lookup runs on an RxJava io thread, and on the main thread its result
 * replaces the contents of the list behind KnowledgeTitleAdapter. A warning view is shown when
 * that list comes back empty. Tapping a row goes through VTBEventMgr.statEventCommon, and the
 * detail screen opens only once its callback fires.
 */
package com.normerix.study.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.study.R;
import com.normerix.study.databinding.FraKnowledgeBinding;
import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.entitys.DBTitlteEntity;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.study.ui.adapter.KnowledgeTitleAdapter;
import com.normerix.study.ui.mime.details.KnowledgeDetailsActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFragment extends BaseFragment<FraKnowledgeBinding, BasePresenter> {
    /**
     * Expected to be "new" or "hot"; any other value makes showList emit an empty list.
     */
    private String type;
    private DBKnowledgeDaoUtil daoUtil;

    public KnowledgeFragment(){
    }
    /**
     * The type is also written to the arguments bundle, and initView takes it back from there.
     */
    public KnowledgeFragment(String type){
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }
    public static KnowledgeFragment newInstance(String type){
        return new KnowledgeFragment(type);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_knowledge;
    }

    @Override
    public void initView() {
        // A fragment that the fragment manager restores is made with no arguments to its
        // constructor, so the type comes back from the arguments.
        type = getArguments().getString("type");
        // Created here because showList uses it on the worker thread right after.
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        // The adapter is given this same list instance, so showList refills it in place and
        // notifies the adapter instead of replacing the list.
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new KnowledgeTitleAdapter(mContext, listAda, R.layout.item_knowledge_title);
        binding.recycler.setAdapter(adapter);

        // This requires the fragment to be hosted by ClassificationActivity, which supplies the
        // title entity whose id lists decide the rows.
        showList(((ClassificationActivity)mContext).getSe());
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    private KnowledgeTitleAdapter adapter;
    private List<DBKnowledgeEntity> listAda;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, final int position) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // listAda is read when the callback fires, using the position captured at
                        // click time.
                        KnowledgeDetailsActivity.start(mContext, listAda.get(position));
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }


    /**
     * Shows the loading dialog, then emits one list on the io thread and hides the dialog when
     * that list reaches the main thread.
     */
    public void showList(DBTitlteEntity en) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                List<DBKnowledgeEntity> list= new ArrayList<>();
                if ("new".equals(type)) {
                    // A null or empty id list skips the DAO call and leaves the list empty.
                    if (en.getHot_new_id()!=null&&en.getHot_new_id().size()>0){
                        list.addAll(daoUtil.getDBKnowledgeOnLong(en.getHot_new_id()));
                    }
                }else if ("hot".equals(type)){
                    if (en.getHot_bd_id()!=null&&en.getHot_bd_id().size()>0){
                        list.addAll(daoUtil.getDBKnowledgeOnLong(en.getHot_bd_id()));
                    }
                }
                // A single list is emitted; the subscriber below gets it on the main thread.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        hideLoadingDialog();
                        // The contents are replaced, not appended, so a repeated showList call
                        // does not duplicate rows.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.notifyDataSetChanged();
                        // For example, a title entity with no hot ids leaves the "hot" tab with
                        // zero rows, so tvWarn is shown there.
                        if (listAda.size()==0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                });
    }

}
