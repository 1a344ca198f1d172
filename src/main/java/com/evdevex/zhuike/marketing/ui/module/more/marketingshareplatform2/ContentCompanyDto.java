/*
 * Carries two lists, partner companies and top goods, between Android components as a Parcelable.
 * writeToParcel writes the company list and then the goods list, and Creator.createFromParcel
 * reads them back in that same order. Each item is handled by its own type's writeToParcel or
 * CREATOR, so the layout of the items is set by those types.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ContentCompanyDto implements Parcelable {

    /**
     * Android finds this static CREATOR field when it needs to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<ContentCompanyDto> CREATOR = new Creator();

    private final List<CompanyDto> companyList; // 合作公司
    private final List<GoodsDto> topGoodsList;

    public ContentCompanyDto(List<CompanyDto> companyList, List<GoodsDto> topGoodsList) {
        this.companyList = companyList;
        this.topGoodsList = topGoodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<CompanyDto> getCompanyList() {
        return companyList;
    }

    public final List<GoodsDto> getTopGoodsList() {
        return topGoodsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the reads in createFromParcel: companies first, then
        // goods. A null list would throw a NullPointerException at size().
        dest.writeInt(companyList.size());
        for (CompanyDto item : companyList) {
            item.writeToParcel(dest, flags);
        }
        dest.writeInt(topGoodsList.size());
        for (GoodsDto item : topGoodsList) {
            item.writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<ContentCompanyDto> {

        @Override
        public final ContentCompanyDto createFromParcel(Parcel source) {
            // Each list is stored as its size followed by its items
            int companyCount = source.readInt();
            // A negative count read from the parcel makes this ArrayList constructor throw
            // IllegalArgumentException. Otherwise the list is sized to hold exactly the items that
            // follow.
            ArrayList<CompanyDto> companies = new ArrayList<>(companyCount);
            for (int i = 0; i != companyCount; i++) {
                companies.add(CompanyDto.CREATOR.createFromParcel(source));
            }
            int goodsCount = source.readInt();
            ArrayList<GoodsDto> goods = new ArrayList<>(goodsCount);
            for (int i = 0; i != goodsCount; i++) {
                goods.add(GoodsDto.CREATOR.createFromParcel(source));
            }
            // Both lists come back as ArrayLists, whatever List types were written.
            return new ContentCompanyDto(companies, goods);
        }

        @Override
        public final ContentCompanyDto[] newArray(int size) {
            return new ContentCompanyDto[size];
        }

    }

}
