/*
 * Builds a two-pane category browser for the second tab. initView queries titles under a fixed
 * heading on the calling thread and keeps the first title for each distinct thd_kind as the left
 * list. It then fills the right list with all titles of the first kind. Choosing another left row
 * reloads the right list through showRightList, and tapping a right row sends that title in a
 * Bundle to ClassificationActivity once a common event finishes.
 */
package com.normerix.study.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.study.R;
import com.normerix.study.databinding.FraMainTwoBinding;
import com.normerix.study.entitys.DBTitlteEntity;
import com.normerix.study.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.study.ui.adapter.DBTitlteAdapter;
import com.normerix.study.ui.adapter.DBTitlteTwoAdapter;
import com.normerix.study.ui.mime.classification.ClassificationActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    private DBTitlteAdapter adapter;
    private DBKnowledgeDaoUtil daoUtil;
    private List<DBTitlteEntity> listAda;
    private DBTitlteTwoAdapter adapterTwo;
    private List<DBTitlteEntity> listTwo;
    private boolean isShow = false;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();
        List<DBTitlteEntity> titles = daoUtil.getDBTitlteOnTitle("学习方法");
        // Deduplicates by thd_kind in query order and skips empty kinds; kinds A, B, A and "" give
        // two left rows, A's first title and B's.
        Map<String, DBTitlteEntity> map = new HashMap<>();
        for (int i = 0; i < titles.size(); i++) {
            if (!StringUtils.isEmpty(titles.get(i).getThd_kind()) && map.get(titles.get(i).getThd_kind()) == null) {
                map.put(titles.get(i).getThd_kind(), titles.get(i));
                listAda.add(titles.get(i));
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        adapter = new DBTitlteAdapter(mContext, listAda, R.layout.item_title);
        binding.recycler.setAdapter(adapter);
        listTwo = new ArrayList<>();
        LinearLayoutManager layoutManagerTwo = new LinearLayoutManager(mContext);
        layoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTwo.setLayoutManager(layoutManagerTwo);
        binding.recyclerTwo.addItemDecoration(new ItemDecorationPading(6));
        adapterTwo = new DBTitlteTwoAdapter(mContext, listTwo, R.layout.item_title_two);
        binding.recyclerTwo.setAdapter(adapterTwo);

        // Requires a non-empty listAda: when no title has a kind, get(0) throws
        // IndexOutOfBoundsException.
        showRightList(listAda.get(0));

        /*********************BannerEvent***********************************/
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }


    @Override
    public void onResume() {
        super.onResume();
        /*****************************TabEvent*************************************/
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                // Tapping the row that is already selected does nothing, so the right list reloads
                // only on a real change.
                if (adapter.getSe() != i) {
                    adapter.setSe(i);
                    showRightList(listAda.get(i));
                }
            }
        });
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(final View view, final int i) {
                // The position is captured at tap time and used once the event callback finishes.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showDetailInfo(i);
                    }
                });
            }
        });
    }

    private void showDetailInfo(int i) {
        Bundle bundle = new Bundle();
        // Passed as a Serializable under the key "DBTitlte", so the entity class must implement
        // Serializable and ClassificationActivity must read that same key.
        bundle.putSerializable("DBTitlte", listTwo.get(i));
        skipAct(ClassificationActivity.class, bundle);
    }

    @Override
    public void onClickCallback(View view) {
    }


    /**
     * Clears and refills listTwo in place from a query by the given kind, then notifies
     * adapterTwo, which was given that same list.
     */
    private void showRightList(DBTitlteEntity en) {
        listTwo.clear();
        listTwo.addAll(daoUtil.getDBTitlteOnThd(en.getThd_kind()));
        adapterTwo.notifyDataSetChanged();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
