/*
 * Fills the first tab with a random sample of knowledge entries linked from titles under a fixed
 * heading, keeping only entries that carry an http image link. show() does the database work on an
 * IO thread and hands the result to the main thread. There it replaces listAda in place and
 * refreshes the adapter that was given that list. Tapping a row opens its details after a common
 * event completes, and the search header opens the search screen.
 */
package com.normerix.study.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.study.R;
import com.normerix.study.databinding.FraMainOneBinding;
import com.normerix.study.entitys.DBContentEntity;
import com.normerix.study.entitys.DBKnowledgeEntity;
import com.normerix.study.entitys.DBTitlteEntity;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.study.ui.adapter.KnowledgeAdapter;
import com.normerix.study.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.study.ui.mime.search.SearchActivity;
import com.viterbi.basecore.EventStatConstant;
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
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private KnowledgeAdapter adapter;
    private DBKnowledgeDaoUtil daoUtil;
    /**
     * List handed to the adapter; it is only ever cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<DBKnowledgeEntity> listAda;

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            /**
             * 禁止View滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new KnowledgeAdapter(mContext, listAda, R.layout.item_knowledge);
        binding.recycler.setAdapter(adapter);
        // Called after the adapter exists, because the result callback notifies it.
        show();
        /*********************BannerEvent***********************************/
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        /*****************************TabEvent*************************************/
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        binding.conTitleSearch.setOnClickListener(this);
        // adapter is created in initView, so this relies on initView having run before bindEvent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(final View view, final int i) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        KnowledgeDetailsActivity.start(mContext, listAda.get(i));
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.con_title_search) {
            skipAct(SearchActivity.class);
        }
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * 请求数据
     */
    private void show() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                // Collects ids from every matching title. Null id lists are skipped and duplicates
                // are kept, so an id listed under two titles is twice as likely to be drawn.
                List<DBTitlteEntity> titles = daoUtil.getDBTitlteOnTitle("学习方法");

                List<String> ids = new ArrayList<>();
                for (int i = 0; i < titles.size(); i++) {
                    if (titles.get(i).getHot_new_id() != null) {
                        ids.addAll(titles.get(i).getHot_new_id());
                    }
                }

                List<DBKnowledgeEntity> listKn = new ArrayList<>();
                // Runs ids.size() iterations, each drawing a random id with replacement, so one
                // entry can appear more than once. The size check still passes at 30, allowing a
                // 31st entry; with 100 qualifying ids the list stops growing at 31. No ids means
                // no iterations and an empty list.
                for (int i = 0; i < ids.size(); i++) {
                    if (listKn.size() <= 30) {
                        DBKnowledgeEntity en = null;
                        try {
                            // A failed lookup is printed and treated as a missing entry.
                            en = daoUtil.getDBKnowledge(ids.get(new Random().nextInt(ids.size())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (en != null && en.getContent() != null && en.getContent().size() > 0) {
                            String imageUrl = "";
                            // Scans for the first content item of type "1" whose ct is a non-empty
                            // http link; the link is only tested, not stored, and entries without
                            // one are dropped.
                            for (int j = 0; j < en.getContent().size(); j++) {
                                if ("1".equals(en.getContent().get(j).getType()) && !StringUtils.isEmpty(en.getContent().get(j).getCt()) && en.getContent().get(j).getCt().startsWith("http")) {
                                    imageUrl = en.getContent().get(j).getCt();
                                    break;
                                }
                            }
                            if (!StringUtils.isEmpty(imageUrl)) {
                                listKn.add(en);
                            }
                        }
                    }
                }
                // Emits one list and no completion; the subscriber handles just that single value.
                emitter.onNext(listKn);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DBKnowledgeEntity>>() {
            @Override
            public void accept(List<DBKnowledgeEntity> list) throws Exception {
                // Runs on the main thread, so hiding the dialog and touching the adapter both
                // happen on the UI thread.
                hideLoadingDialog();
                listAda.clear();
                listAda.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
