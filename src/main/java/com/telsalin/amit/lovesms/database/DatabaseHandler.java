/*
 * Gives the app a prebuilt SQLite file shipped as the asset lovesms.db. Each constructor checks
 * whether that file exists in the app's databases folder. If it does not, createdatabase has the
 * helper create it and copydatabase overwrites it with the asset bytes; either way opendatabase
 * then opens it read-write into the db field. Every query and update method works through that db
 * field, reading category tables, per-category message columns of EnglishSms and HindiSms, and
 * favourite flags in clanga and javaprogram. Most read methods catch their exceptions and return
 * whatever list they built, possibly empty.
 */
package com.telsalin.amit.lovesms.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telsalin.amit.lovesms.MultiLanguageEntity;
import com.telsalin.amit.lovesms.model.SmsEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class DatabaseHandler extends SQLiteOpenHelper {
	private static String DB_NAME = "lovesms.db";
	private SQLiteDatabase db;
	  public static final String TAG = "DatabaseHandler";
	/**
	 * iname decides whether createdatabase copies the asset: only the value "no" does.
	 */
	String mydate,iname="no";
	/**
	 * The folder the helper's getReadableDatabase creates the file in (Context.getDatabasePath),
	 * set by the constructors. checkdatabase, copydatabase and opendatabase all build the file
	 * path from it.
	 */
	private String DB_PATH;
	private Activity activity;

	/**
	 * An existing file is only opened. Otherwise createdatabase fills it from the asset, and it is
	 * opened then.
	 */
	public DatabaseHandler(Activity activity) throws IOException {

		super(activity, DB_NAME, null, 1);
		this.activity = activity;
		DB_PATH = activity.getDatabasePath(DB_NAME).getParent() + "/";
		iname = "no";
		if (checkdatabase()) {
			Log.d("Trong", "Database exists");
			opendatabase();
		} else {
			System.out.println("Database doesn't exist");
			createdatabase();
			opendatabase();
		}
	}

	/**
	 * Follows the same sequence as the first constructor, but iname is stored before
	 * checkdatabase. A value other than "no" makes createdatabase skip the copy and keep the file
	 * getReadableDatabase made.
	 */
	public DatabaseHandler(Activity activity, String iname) throws IOException {

		super(activity, DB_NAME, null, 1);
		this.iname = iname;
		this.activity = activity;
		DB_PATH = activity.getDatabasePath(DB_NAME).getParent() + "/";
		if (checkdatabase()) {
			Log.d("Trong", "Database exists");
			opendatabase();
		} else {
			System.out.println("Database doesn't exist");
			createdatabase();
			opendatabase();
		}
	}
	
	

	/**
	 * getReadableDatabase goes through the helper, which creates the databases folder and a
	 * version-1 file with no tables, since onCreate adds none. copydatabase then writes the asset
	 * over it through a FileOutputStream, which truncates first. An exception from
	 * getReadableDatabase is swallowed and skips the copy.
	 */
	public void createdatabase() throws IOException {
		boolean dbexist = checkdatabase();
		if (dbexist) {
		} else {

			try {
				this.getReadableDatabase();
				try {
					if (iname.equals("no")) {
						copydatabase();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Only existence is tested, so a zero-length or partly written file counts as present and is
	 * opened as is.
	 */
	private boolean checkdatabase() {
		boolean checkdb = false;
		try {
			String myPath = DB_PATH + DB_NAME;
			Log.d("Trong", "DB_PATH + DB_NAME " + DB_PATH + DB_NAME);
			File dbfile = new File(myPath);
			checkdb = dbfile.exists();
		} catch (SQLiteException e) {
			Log.d("Trong", "Database doesn't exist");
		}
		return checkdb;
	}

	/**
	 * Copies in 1024-byte chunks. The loop runs once, for i = 1, opening the asset named DB_NAME.
	 * Any exception ends the copy without being rethrown, and the constructor still goes on to
	 * opendatabase.
	 */
	private void copydatabase() throws IOException {

		try {

			AssetManager assets = activity.getAssets();

			// Open empty database.
			OutputStream databaseOutputStream = new FileOutputStream(DB_PATH + DB_NAME);

			// Transfer bytes from input file to output file.
			byte[] buffer = new byte[1024];
			int length;

			String[] parts = assets.list("");
			Arrays.sort(parts);

			// Copy the bundled database asset into the databases directory.
			for (int i = 1; i <= 1; ++i) {
				InputStream databasePartInputStream =
						assets.open(DatabaseHandler.DB_NAME);

				while ((length = databasePartInputStream.read(buffer)) != -1) {
					databaseOutputStream.write(buffer, 0, length);
				}

				Log.i("BABY_DATABASE_HELPER",
						"Copying the database (part " + i + " of 9)");
				databasePartInputStream.close();
			}
			// Close streams.
			databaseOutputStream.close();

		} catch (Exception ex) {
		}
	}

	

	/**
	 * Opens the file directly rather than through the helper, so this handle is separate from any
	 * the helper holds. On failure the exception is dropped and db keeps its old value, null on a
	 * new handler. Methods without a try, such as the favourite updates, then throw
	 * NullPointerException, while the GetAll methods return empty lists.
	 */
	public void opendatabase() throws SQLException {
		try {

			String mypath = DB_PATH + DB_NAME;
			db = SQLiteDatabase.openDatabase(mypath, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {

		}
	}

	/**
	 * Runs when the helper opens a database, as in createdatabase, and not for the handle
	 * opendatabase opens directly. A failure to disable write-ahead logging is ignored.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);

		try {
			db.disableWriteAheadLogging();
		} catch (Exception e) {

		}

	}

	/**
	 * Closes the directly opened db first, then lets the helper close whatever it opened.
	 */
	@Override
	public synchronized void close() {
		if (db != null)
			db.close();

		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			db.execSQL("DROP DATABASE IF EXISTS" + DB_NAME);
			db.execSQL(DB_NAME);
			onCreate(db);
		} catch (Exception e) {


		}
	}

    /**
     * Removes the file through the Activity without closing or clearing db. The next handler built
     * finds no file and copies the asset again.
     */
    public void deleteAllDatabase()
    {
        try {
            activity.deleteDatabase(DB_NAME);
        }catch(Exception e) {
        }
    }
	/**
	 * The where clause is concatenated, so id 7 gives "id=7". The update runs twice with the same
	 * values and only the second row count is logged; the method returns 0 whatever the count.
	 */
	public int makefavourite(int img_favourite) {
		Log.d("c favvv", "callll");
		int updatedRows = 0;
		ContentValues values = new ContentValues();
		values.put("favourite", "1");
		Log.d("id", img_favourite + "");
		db.update("clanga", values, "id=" + img_favourite, null);
		updatedRows = db.update("clanga", values, "id=" + img_favourite, null);
		Log.d("shahso", updatedRows + "");
		return 0;

	}

	/**
	 * Mirrors makefavourite on the same clanga row, writing "0"; it also returns 0 in every case.
	 */
	public int Deletefavourite(int img_favourite) {
		Log.d(" c  detelete", "callll");
		int updatedRows = 0;
		ContentValues values = new ContentValues();
		values.put("favourite", "0");
		Log.d("id", img_favourite + "");
		db.update("clanga", values, "id=" + img_favourite, null);
		updatedRows = db.update("clanga", values, "id=" + img_favourite, null);
		Log.d("shahso", updatedRows + "");
		return 0;

	}

	/**
	 * Same pattern on javaprogram, keyed by progrm_id, writing fav_progm = "1".
	 */
	public int Javamakefavourite(int img_favourite) {
		Log.d("jsvaa", "callll");
		int updatedRows = 0;
		ContentValues values = new ContentValues();
		values.put("fav_progm", "1");
		Log.d("id", img_favourite + "");
		db.update("javaprogram", values, "progrm_id=" + img_favourite, null);
		updatedRows = db.update("javaprogram", values, "progrm_id=" + img_favourite,
				null);
		Log.d("javaprogram", updatedRows + "");
		return 0;

	}

	/**
	 * The second update runs inside the Log.d call, so its row count is only logged.
	 */
	public void Deletejavafavourite(int img_favourite) {
		Log.d("java delee", "callll");

		ContentValues values = new ContentValues();
		values.put("fav_progm", "0");
		Log.d("id", img_favourite + "");
		db.update("javaprogram", values, "progrm_id=" + img_favourite, null);
		Log.d("shahso", db.update("javaprogram", values, "progrm_id="
				+ img_favourite, null)
				+ "");

	}

	/**
	 * Id is bound as a parameter. One empty MultiLanguageEntity is added per matching REST_DATA
	 * row and icon4 is only logged, so the list's size equals the match count.
	 */
	public ArrayList<MultiLanguageEntity> GetFavoriteId(String Id) {
		ArrayList<MultiLanguageEntity> favlist = new ArrayList<MultiLanguageEntity>();
		String selectQuery = "Select icon4 From REST_DATA where ID= ?";
		Log.d("selectQuery", "" + selectQuery);
		Cursor cur = db.rawQuery(selectQuery, new String[] { Id });
		Log.d("saved exam question(1", "K" + cur.getCount());
		if (cur.moveToFirst()) {
			do {
				MultiLanguageEntity slist = new MultiLanguageEntity();
				Log.d("Icon4", "" + cur.getString(0));

				favlist.add(slist);
			}

			while (cur.moveToNext());
		}
		cur.close();
		return favlist;
	}

	/**
	 * Columns are read by position: 0 title, 1 dbcat, 2 number as int, 3 description. If the query
	 * fails, cur stays null and the second try catches the resulting exception, giving an empty
	 * list. An error mid-read returns the rows added so far.
	 */
	public ArrayList<SmsEntity> GetAllCategoryList() {

		ArrayList<SmsEntity> MasterList = new ArrayList<SmsEntity>();
		Cursor cur = null;
		String selectQuery = null;
		try {
			selectQuery = "Select * From category";
			cur = db.rawQuery(selectQuery, null);
		} catch (Exception e) {
		}
		try {
			if (cur.moveToFirst()) {
				do {
					SmsEntity slist = new SmsEntity();
					slist.setTitleName(cur.getString(0));
					slist.setDbcat(cur.getString(1));
					slist.setNumber(cur.getInt(2));
					slist.setDescription(cur.getString(3));
					MasterList.add(slist);
				}

				while (cur.moveToNext());
			}
			cur.close();
		}catch (Exception e) {
		}
		return MasterList;
	}
	/**
	 * Uses the same column layout and error handling as GetAllCategoryList, over Hindicategory.
	 */
	public ArrayList<SmsEntity> GetAllHindiCategoryList() {

		ArrayList<SmsEntity> MasterList = new ArrayList<SmsEntity>();
		Cursor cur = null;
		String selectQuery = null;
		try {
			selectQuery = "Select * From Hindicategory";
			Log.d("selectQuery", "" + selectQuery);
			cur = db.rawQuery(selectQuery, null);
			Log.d("saved exam question(1", "K" + cur.getCount());
		} catch (Exception e) {
		}
		try {
			if (cur.moveToFirst()) {
				do {
					SmsEntity slist = new SmsEntity();
					slist.setTitleName(cur.getString(0));
					slist.setDbcat(cur.getString(1));
					slist.setNumber(cur.getInt(2));
					slist.setDescription(cur.getString(3));
					MasterList.add(slist);
				}
				while (cur.moveToNext());
			}
			cur.close();
		} catch (Exception e) {

		}
		return MasterList;
	}
	public ArrayList<SmsEntity> GetAllHindiSMsList(String db_cat) {

		ArrayList<SmsEntity> MasterList = new ArrayList<SmsEntity>();
		Cursor cur = null;
		String selectQuery = null;
		try {
			// db_cat names the column holding the messages of one category
			selectQuery = "Select "+db_cat+" From HindiSms";

			Log.d("selectQuery", "" + selectQuery);
			cur = db.rawQuery(selectQuery, null);
		} catch (Exception e) {
		}
		try {
			if (cur.moveToFirst()) {
				do {
					// In a do-while, continue jumps to the moveToNext test, so NULL cells are
					// skipped without stalling. A column of 10 rows with 3 NULLs yields 7
					// entities.
					if (cur.isNull(0)) continue;
					SmsEntity slist = new SmsEntity();
					slist.setTitleName(cur.getString(0));
					MasterList.add(slist);
				}
				while (cur.moveToNext());
			}
			cur.close();
		} catch (Exception e) {

		}
		return MasterList;
	}

	/**
	 * Same as GetAllHindiSMsList but on EnglishSms; only the message text is set on each entity.
	 */
	public ArrayList<SmsEntity> GetAllList(String db_cat) {

		ArrayList<SmsEntity> MasterList = new ArrayList<SmsEntity>();
		Cursor cur = null;
		String selectQuery = null;
		try {
			// db_cat names the column holding the messages of one category
			selectQuery = "Select "+db_cat+" From EnglishSms";

			Log.d("selectQuery", "" + selectQuery);
			cur = db.rawQuery(selectQuery, null);
		} catch (Exception e) {
		}
		try {
			if (cur.moveToFirst()) {
				do {
					if (cur.isNull(0)) continue;
					SmsEntity slist = new SmsEntity();
					slist.setTitleName(cur.getString(0));
					MasterList.add(slist);
				}
				while (cur.moveToNext());
			}
			cur.close();
		} catch (Exception e) {

		}
		return MasterList;
	}

	/**
	 * Maps the first four EnglishSms columns by position to program, program_name, id and
	 * favourite. With fewer than four columns, getString throws on the first row and the list
	 * comes back empty.
	 */
	public ArrayList<MultiLanguageEntity> GetAllJavaProgramsList() {

		ArrayList<MultiLanguageEntity> MasterList = new ArrayList<MultiLanguageEntity>();
		Cursor cur = null;
		String selectQuery = null;
		try {
			selectQuery = "Select  *  From EnglishSms ";
			cur = db.rawQuery(selectQuery, null);
		} catch (Exception e) {
		}
		try {
			if (cur.moveToFirst()) {
				do {
					MultiLanguageEntity slist = new MultiLanguageEntity();
					slist.setProgram(cur.getString(0));
					slist.setProgram_name(cur.getString(1));
					slist.setId(cur.getString(2));
					slist.setFavorite(cur.getString(3));
					Log.d("Icon4", "" + cur.getString(0));
					MasterList.add(slist);
				}
				while (cur.moveToNext());
			}
			cur.close();
		} catch (Exception e) {

		}
		return MasterList;
	}

	/**
	 * Each map holds the keys "data" and "column_name". A first row with 3 columns gives 3 maps,
	 * and later rows are not read.
	 */
	public ArrayList<HashMap<String, String>> listGetAllJavaProgramsList() {

		ArrayList<HashMap<String, String>> columnMaps = new ArrayList<HashMap<String, String>>();
		Cursor cur = null;
		String selectQuery = null;
		HashMap<String, String> columnMap = null;
		try {
			selectQuery = "Select  *  From EnglishSms ";
			cur = db.rawQuery(selectQuery, null);
		} catch (Exception e) {
		}
		try {
			int col_count = cur.getColumnCount();

			if (cur.moveToFirst()) {

				// one map per column of the first row
				for (int i = 0; i < col_count; i++) {

					columnMap = new HashMap<String, String>();
					String data = cur.getString(i);
					String col_name = cur.getColumnName(i);
					columnMap.put("data", data);
					columnMap.put("column_name", col_name);

					columnMaps.add(columnMap);
				}

			}
			cur.close();
			// This closes the handler's own db, so later calls on this handler fail until a new
			// DatabaseHandler is built.
			db.close();
		} catch (Exception e) {

		}
		return columnMaps;
	}
	
	/**
	 * Selects clanga rows with favourite = 1 by column name, so table column order does not
	 * matter. There is no try here, so a failed query or a null db throws to the caller.
	 */
	public ArrayList<MultiLanguageEntity> GetFavouriteList() {

		ArrayList<MultiLanguageEntity> favlist = new ArrayList<MultiLanguageEntity>();
		String selectQuery = "Select program,program_name,id,favourite From clanga where favourite = 1";
		Log.d("selectQuery", "" + selectQuery);
		Cursor cur = db.rawQuery(selectQuery, null);
		Log.d("saved exam question(1", "K" + cur.getCount());
		if (cur.moveToFirst()) {
			do {
				MultiLanguageEntity slist = new MultiLanguageEntity();
					slist.setProgram(cur.getString(0));
					slist.setProgram_name(cur.getString(1));
					slist.setId(cur.getString(2));
					slist.setFavorite(cur.getString(3));

				favlist.add(slist);
			}
			while (cur.moveToNext());
		}
		cur.close();
		return favlist;
	}

	/**
	 * Same as GetFavouriteList over javaprogram, mapping progrm_detail, progrm_name, progrm_id and
	 * fav_progm into the same four fields.
	 */
	public ArrayList<MultiLanguageEntity> GetJavaFavouriteList() {

		ArrayList<MultiLanguageEntity> javafavlist = new ArrayList<MultiLanguageEntity>();
		String selectQuery = "Select progrm_detail,progrm_name,progrm_id,fav_progm From javaprogram where fav_progm = 1";
		Log.d("selectQuery", "" + selectQuery);
		Cursor cur = db.rawQuery(selectQuery, null);
		Log.d("saved exam question(1", "K" + cur.getCount());
		if (cur.moveToFirst()) {
			do {
				MultiLanguageEntity slist1 = new MultiLanguageEntity();
				slist1.setProgram(cur.getString(0));
				slist1.setProgram_name(cur.getString(1));
				slist1.setId(cur.getString(2));
				slist1.setFavorite(cur.getString(3));

				javafavlist.add(slist1);
			}
			while (cur.moveToNext());
		}
		cur.close();
		return javafavlist;
	}
	
}
