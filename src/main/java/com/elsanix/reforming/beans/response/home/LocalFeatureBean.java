/*
 * Wraps a list of LocalFeatureItemBean entries behind a getter and setter; the list is null until
 * set and is shared, not copied.
 */
package com.elsanix.reforming.beans.response.home;

import java.util.List;

public class LocalFeatureBean {
   private List<LocalFeatureItemBean> localFeatureItemBeanList;

    public List<LocalFeatureItemBean> getLocalFeatureItemBeanList() {
        return localFeatureItemBeanList;
    }

    public void setLocalFeatureItemBeanList(List<LocalFeatureItemBean> localFeatureItemBeanList) {
        this.localFeatureItemBeanList = localFeatureItemBeanList;
    }
}
