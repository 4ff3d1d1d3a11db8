/*
 * Account authenticator in which every operation only logs its own name through AppLog.e and
 * returns null. As a result, no account is added, no credentials are checked or updated, no token
 * or label is produced and no feature is reported.
 */
package odoo.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

import logging.AppLog;

public final class OdooAuthenticator
        extends AbstractAccountAuthenticator {
    public OdooAuthenticator(Context context) {
        super(context);
        // Construction is logged too, so creating the authenticator shows up in the same log.
        AppLog.e("OdooAuthenticator OdooAuthenticator");
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String simpleName, String s1, String[] array, Bundle bundle) throws NetworkErrorException {
        AppLog.e("OdooAuthenticator addAccount");
        return null;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle bundle) throws NetworkErrorException {
        AppLog.e("OdooAuthenticator confirmCredentials");
        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String s) {
        AppLog.e("OdooAuthenticator editProperties");
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String simpleName, Bundle bundle) throws NetworkErrorException {
        AppLog.e("OdooAuthenticator getAuthToken");
        return null;
    }

    @Override
    public final String getAuthTokenLabel(String s) {
        // Returns null for every token type passed in.
        AppLog.e("OdooAuthenticator getAuthTokenLabel");
        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] array) throws NetworkErrorException {
        AppLog.e("OdooAuthenticator hasFeatures");
        return null;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String s, Bundle bundle) throws NetworkErrorException {
        AppLog.e("OdooAuthenticator updateCredentials");
        return null;
    }
}
