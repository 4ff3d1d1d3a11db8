package com.game.fungame.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Pairs one game entry with the item type that getItemType reports for MultiItemEntity. canClaimReward starts
 * false and changes only through its setter.
 */
public class PopularBean implements MultiItemEntity {

    private BaseGameBean.DataDTO dataDTO;
    private int itemType;
    private boolean canClaimReward;

    public PopularBean(BaseGameBean.DataDTO dataDTO, int itemType) {
        this.dataDTO = dataDTO;
        this.itemType = itemType;
    }

    public BaseGameBean.DataDTO getDataDTO() {
        return dataDTO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isCanClaimReward() {
        return canClaimReward;
    }

    public void setCanClaimReward(boolean canClaimReward) {
        this.canClaimReward = canClaimReward;
    }

    public void setDataDTO(BaseGameBean.DataDTO dataDTO) {
        this.dataDTO = dataDTO;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
