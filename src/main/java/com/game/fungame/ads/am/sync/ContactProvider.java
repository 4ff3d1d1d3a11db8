/*
 * Content provider that stores and returns no data. query gives a null cursor, update and delete
 * report zero rows, getType returns the uri's own text, and insert returns the uri passed through
 * withAppendedPath with an empty segment. onCreate returns true, so the system treats the provider
 * as loaded; every method except insert logs its name.
 */
package com.game.fungame.ads.am.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import logging.AppLog;

public class ContactProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        AppLog.e("ContactProvider onCreate");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        AppLog.e("ContactProvider query");
        return null;
    }

    @Override
    public String getType(Uri uri) {
        AppLog.e("ContactProvider getType");
        return uri.toString();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, "");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        AppLog.e("ContactProvider delete");
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        AppLog.e("ContactProvider update");
        return 0;
    }
}
