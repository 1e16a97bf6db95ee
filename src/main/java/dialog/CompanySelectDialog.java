/*
 * Company filter popup. Rows start marked from the company ids already in the search parameters, a
 * tap toggles one row, and only confirm writes the marked set back.
 */
package dialog;

import android.content.Context;

import com.evdania.ddshop.bean.bidding.AuctionCompanyInfo;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.view.adapter.bidding.AuctionSearchComAdapter;

import java.util.List;

/**
 * Company filter of the auction search: any number of companies.
 */
public class CompanySelectDialog extends AuctionSelectPopup {
    public final List<AuctionCompanyInfo> companyList;
    public final AuctionSearchComAdapter adapter;

    public CompanySelectDialog(Context context, AuctionSearchParams searchParams, List<AuctionCompanyInfo> companyList) {
        super(context, searchParams);
        this.companyList = companyList;
        for (AuctionCompanyInfo company : companyList) {
            // A company starts selected when its id is already in the parameters, so reopening
            // shows the previous choice.
            company.setSelected(searchParams.getCompany_id().contains(company.getCompany_id()));
        }
        adapter = new AuctionSearchComAdapter(companyList);
        setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // Flips only this row; the base class redraws the list afterwards.
        companyList.get(position).setSelected(!companyList.get(position).isSelected());
    }

    @Override
    public void onClearClick() {
        for (AuctionCompanyInfo company : companyList) {
            company.setSelected(false);
        }
        // Only the rows are unmarked; the parameters keep their values unless confirm follows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void applySelection() {
        // Ids and names are rebuilt together in list order, so index i of each list is the same
        // company. Example: rows A(id 3) and B(id 7) with only B marked give ids [7] and names
        // [B's name].
        searchParams.getCompany_id().clear();
        searchParams.getCompany_name().clear();
        for (AuctionCompanyInfo company : companyList) {
            if (company.isSelected()) {
                searchParams.getCompany_id().add(company.getCompany_id());
                searchParams.getCompany_name().add(company.getCom_name());
            }
        }
    }
}
