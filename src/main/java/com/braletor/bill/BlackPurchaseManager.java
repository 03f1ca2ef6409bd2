/*
 * Billing manager that keeps CommonPurchase's SDK setup unchanged, asks the user for no extra
 * permissions (the array is empty), and reports itself as the bradedex variant through isBradedex.
 */
package com.braletor.bill;

import android.app.Activity;

import com.braletor.lib_billing.common.CommonPurchase;

/*
 *@Description：计费管理器
 **/
public class BlackPurchaseManager extends CommonPurchase {

    private String[] permissions = new String[]{

    };

    @Override
    public void initSdk(Activity activity) {
        super.initSdk(activity);
    }

    @Override
    public String[] getPermissions() {
        // 返回计费过程中需要用户授予的权限
        return permissions;
    }

    @Override
    public boolean isBradedex() {
        return true;
    }
}
