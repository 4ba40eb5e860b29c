/*
 * Builds the game board screen from the private SQLite database "BRisk". If the OyunBitti row's
 * kalan is 0 it starts Skor_kaydet; it also paints three joker images, the stored score and a grid
 * of six categories by five zorluk levels. Each grid button reads the first Oyun row for its cid
 * and zorluk, and that row's okok value picks the background. Only value 1 attaches a handler that
 * opens Soru with the row's soid, its zorluk and the category number, then closes this screen. All
 * reads happen in onCreate before the database is closed, and the handlers keep only copied int
 * values. Pressing back asks for confirmation and, on yes, empties the Oyun, Scor_S, Joker and
 * OyunBitti tables before opening Main.
 */
package com.dalvivan.buyukrisk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Declares no fields: all board state lives in the database and is re-read on every onCreate, so
 * nothing survives between launches except the tables.
 */
public class Oyun extends Activity  {
    /**
     * Draws the whole board in one pass: layout, game-over check, jokers, score, then thirty grid
     * cells, and finally closes the database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise every lookup would
        // return null.
        setContentView(R.layout.oyun);

        // The button ids run c{category}_100 to c{category}_500 and map to locals c{category}_1 to
        // c{category}_5. For example, R.id.c4_300 becomes c4_3, the third zorluk of category 4.
        final ImageButton c1_1 = (ImageButton) findViewById(R.id.c1_100);
        final ImageButton c1_2 = (ImageButton) findViewById(R.id.c1_200);
        final ImageButton c1_3 = (ImageButton) findViewById(R.id.c1_300);
        final ImageButton c1_4 = (ImageButton) findViewById(R.id.c1_400);
        final ImageButton c1_5 = (ImageButton) findViewById(R.id.c1_500);

        final ImageButton c2_1 = (ImageButton) findViewById(R.id.c2_100);
        final ImageButton c2_2 = (ImageButton) findViewById(R.id.c2_200);
        final ImageButton c2_3 = (ImageButton) findViewById(R.id.c2_300);
        final ImageButton c2_4 = (ImageButton) findViewById(R.id.c2_400);
        final ImageButton c2_5 = (ImageButton) findViewById(R.id.c2_500);

        final ImageButton c3_1 = (ImageButton) findViewById(R.id.c3_100);
        final ImageButton c3_2 = (ImageButton) findViewById(R.id.c3_200);
        final ImageButton c3_3 = (ImageButton) findViewById(R.id.c3_300);
        final ImageButton c3_4 = (ImageButton) findViewById(R.id.c3_400);
        final ImageButton c3_5 = (ImageButton) findViewById(R.id.c3_500);

        final ImageButton c4_1 = (ImageButton) findViewById(R.id.c4_100);
        final ImageButton c4_2 = (ImageButton) findViewById(R.id.c4_200);
        final ImageButton c4_3 = (ImageButton) findViewById(R.id.c4_300);
        final ImageButton c4_4 = (ImageButton) findViewById(R.id.c4_400);
        final ImageButton c4_5 = (ImageButton) findViewById(R.id.c4_500);

        final ImageButton c5_1 = (ImageButton) findViewById(R.id.c5_100);
        final ImageButton c5_2 = (ImageButton) findViewById(R.id.c5_200);
        final ImageButton c5_3 = (ImageButton) findViewById(R.id.c5_300);
        final ImageButton c5_4 = (ImageButton) findViewById(R.id.c5_400);
        final ImageButton c5_5 = (ImageButton) findViewById(R.id.c5_500);

        final ImageButton c6_1 = (ImageButton) findViewById(R.id.c6_100);
        final ImageButton c6_2 = (ImageButton) findViewById(R.id.c6_200);
        final ImageButton c6_3 = (ImageButton) findViewById(R.id.c6_300);
        final ImageButton c6_4 = (ImageButton) findViewById(R.id.c6_400);
        final ImageButton c6_5 = (ImageButton) findViewById(R.id.c6_500);

        // Receives the score read from Scor_S further down.
        final TextView skor = (TextView) findViewById(R.id.skorr);

        // The three joker image slots; rows id 1, 2 and 3 of the Joker table drive jo1, jo2 and
        // jo3 in that order.
        final ImageView j1_im = (ImageView) findViewById(R.id.jo1);
        final ImageView j2_im = (ImageView) findViewById(R.id.jo2);
        final ImageView j3_im = (ImageView) findViewById(R.id.jo3);



        // One handle serves every query in onCreate and is closed only after the last grid cell is
        // read. The click handlers never touch it, because they capture plain ints.
        SQLiteDatabase db = openOrCreateDatabase("BRisk", MODE_PRIVATE, null);
        // Only the first row of OyunBitti is read. The table needs at least one row, otherwise
        // getInt on the unpositioned cursor throws.
        Cursor oyunson = db.rawQuery("select * from OyunBitti ", null);
        oyunson.moveToFirst();
        int oyunson_s = oyunson.getInt(oyunson.getColumnIndex("kalan"));
        // A kalan of 0 sends the player to Skor_kaydet. finish() does not return from onCreate, so
        // the queries below still run and still need their rows to exist.
        if (oyunson_s == 0){
            startActivity(new Intent(Oyun.this,Skor_kaydet.class));
            finish();
        }

        // Each Joker row is fetched by its id and only its okok column is kept. Declaring the
        // values final lets them be read inside anonymous classes, though none of the shown
        // handlers use them.
        Cursor j_deneme1 = db.rawQuery("select * from Joker where id=1",null);
        j_deneme1.moveToFirst();
        final int j_deneme1_s = j_deneme1.getInt(j_deneme1.getColumnIndex("okok"));

        Cursor j_deneme2 = db.rawQuery("select * from Joker where id=2", null);
        j_deneme2.moveToFirst();
        final int j_deneme2_s = j_deneme2.getInt(j_deneme2.getColumnIndex("okok"));

        Cursor j_deneme3 = db.rawQuery("select * from Joker where id=3", null);
        j_deneme3.moveToFirst();
        final int j_deneme3_s = j_deneme3.getInt(j_deneme3.getColumnIndex("okok"));

        //////////////////////JOKER SECENEKLERI VERI TABANINDAN KONTROL EDILERK ILK SECIM JOKERLERI OKUNUR///////////////////////////
        if(j_deneme1_s == 0)
            j1_im.setImageResource(R.drawable.joker_05);
        if(j_deneme2_s == 0)
            j2_im.setImageResource(R.drawable.joker_07);
        if(j_deneme3_s == 0)
            j3_im.setImageResource(R.drawable.joker_09);



        // Shows the skor column of the first Scor_S row as text. For example, a stored 1500 is
        // displayed as "1500".
        Cursor sk_sec = db.rawQuery("select * from Scor_S",null);
        sk_sec.moveToFirst();
        int sk_sec2 = sk_sec.getInt(sk_sec.getColumnIndex("skor"));
        skor.setText(String.valueOf(sk_sec2));

        ////////////////CATEGORY 1-1 SQLITE SECIMLERI////////////////
        Cursor q1_1 = db.rawQuery("select * from Oyun where cid='1' and zorluk='1'",null);
        // Cell for category 1, zorluk 1, taking only the first matching Oyun row. okok 1 shows
        // mavi_yuz and attaches the handler, 2 shows but_82, 3 shows but_80, and any other value
        // keeps the layout's background with no handler.
        q1_1.moveToFirst();
        int sq1_1 = q1_1.getInt(q1_1.getColumnIndex("okok"));
        // soid is captured into a final local so the anonymous handler can send it later; the
        // cursor itself is not kept.
        final int x1_1 = q1_1.getInt(q1_1.getColumnIndex("soid"));
        // Because the query filters on zorluk 1, z1_1 reads back as 1 and is forwarded unchanged.
        final int z1_1 = q1_1.getInt(q1_1.getColumnIndex("zorluk"));
        if (sq1_1 == 1) {
            c1_1.setBackgroundResource(R.drawable.mavi_yuz);
            // The handler is attached only in state 1, so cells in states 2 and 3 get no click
            // handling from this class.
            c1_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends three extras to Soru: "soru" holds the row's soid, "zorluk" the level
                    // and "cid" the literal category number. finish() then drops the board, so it
                    // is rebuilt from the database the next time Oyun starts.
                    Intent bir1_1 = new Intent(Oyun.this,Soru.class);
                    bir1_1.putExtra("soru",x1_1);
                    bir1_1.putExtra("zorluk",z1_1);
                    bir1_1.putExtra("cid",1);
                    startActivity(bir1_1);
                    finish();
                }
            });}
        // The three checks test one value and so are mutually exclusive even without else; at most
        // one background is applied per cell.
        if (sq1_1 == 2) {
            c1_1.setBackgroundResource(R.drawable.but_82);
        }
        if (sq1_1 == 3) {
            c1_1.setBackgroundResource(R.drawable.but_80);
        }
        ////////////////CATEGORY 1-2 SQLITE SECIMLERI////////////////
        Cursor q1_2 = db.rawQuery("select * from Oyun where cid='1' and zorluk='2'",null);
        // Category 1, zorluk 2: state 1 shows mavi_ikiyuz and sends soid, zorluk 2 and cid 1;
        // state 2 shows but_74, state 3 shows but_72.
        q1_2.moveToFirst();
        int sq1_2 = q1_2.getInt(q1_2.getColumnIndex("okok"));
        final int x1_2 = q1_2.getInt(q1_2.getColumnIndex("soid"));
        final int z1_2 = q1_2.getInt(q1_2.getColumnIndex("zorluk"));
        if (sq1_2 == 1) {
            c1_2.setBackgroundResource(R.drawable.mavi_ikiyuz);
            c1_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bir1_2 = new Intent(Oyun.this,Soru.class);
                    bir1_2.putExtra("soru",x1_2);
                    bir1_2.putExtra("zorluk",z1_2);
                    bir1_2.putExtra("cid",1);
                    startActivity(bir1_2);
                    finish();
                }
            });}
        if (sq1_2 == 2) {
            c1_2.setBackgroundResource(R.drawable.but_74);
        }
        if (sq1_2 == 3) {
            c1_2.setBackgroundResource(R.drawable.but_72);
        }
        ////////////////CATEGORY 1-3 SQLITE SECIMLERI////////////////
        Cursor q1_3 = db.rawQuery("select * from Oyun where cid='1' and zorluk='3'",null);
        // Category 1, zorluk 3: state 1 shows mavi_ucyuz with a handler sending zorluk 3 and cid
        // 1; state 2 shows but_66, state 3 shows but_64.
        q1_3.moveToFirst();
        int sq1_3 = q1_3.getInt(q1_3.getColumnIndex("okok"));
        final int x1_3 = q1_3.getInt(q1_3.getColumnIndex("soid"));
        final int z1_3 = q1_3.getInt(q1_3.getColumnIndex("zorluk"));
        if (sq1_3 == 1) {
            c1_3.setBackgroundResource(R.drawable.mavi_ucyuz);
            c1_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bir1_3 = new Intent(Oyun.this,Soru.class);
                    bir1_3.putExtra("soru",x1_3);
                    bir1_3.putExtra("zorluk",z1_3);
                    bir1_3.putExtra("cid",1);
                    startActivity(bir1_3);
                    finish();
                }
            });}
        if (sq1_3 == 2) {
            c1_3.setBackgroundResource(R.drawable.but_66);
        }
        if (sq1_3 == 3) {
            c1_3.setBackgroundResource(R.drawable.but_64);
        }
        ////////////////CATEGORY 1-4 SQLITE SECIMLERI////////////////
        Cursor q1_4 = db.rawQuery("select * from Oyun where cid='1' and zorluk='4'",null);
        // Category 1, zorluk 4: state 1 shows mavi_dortyuz and sends zorluk 4 with cid 1; state 2
        // shows but_58, state 3 shows but_56.
        q1_4.moveToFirst();
        int sq1_4 = q1_4.getInt(q1_4.getColumnIndex("okok"));
        System.out.println(sq1_4);
        final int x1_4 = q1_4.getInt(q1_4.getColumnIndex("soid"));
        final int z1_4 = q1_4.getInt(q1_4.getColumnIndex("zorluk"));
        if (sq1_4 == 1) {
            c1_4.setBackgroundResource(R.drawable.mavi_dortyuz);
            c1_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bir1_4 = new Intent(Oyun.this,Soru.class);
                    bir1_4.putExtra("soru",x1_4);
                    bir1_4.putExtra("zorluk",z1_4);
                    bir1_4.putExtra("cid",1);
                    startActivity(bir1_4);
                    finish();
                }
            });}
        if (sq1_4 == 2) {
            c1_4.setBackgroundResource(R.drawable.but_58);
        }
        if (sq1_4 == 3) {
            c1_4.setBackgroundResource(R.drawable.but_56);
        }
        ////////////////CATEGORY 1-5 SQLITE SECIMLERI////////////////
        Cursor q1_5 = db.rawQuery("select * from Oyun where cid='1' and zorluk='5'",null);
        // Category 1, zorluk 5, the last cell in the column: state 1 shows mavi_besyuz, state 2
        // shows but_50, state 3 shows but_48.
        q1_5.moveToFirst();
        int sq1_5 = q1_5.getInt(q1_5.getColumnIndex("okok"));
        final int x1_5 = q1_5.getInt(q1_5.getColumnIndex("soid"));
        final int z1_5 = q1_5.getInt(q1_5.getColumnIndex("zorluk"));
        if (sq1_5 == 1) {
            c1_5.setBackgroundResource(R.drawable.mavi_besyuz);
            c1_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in every cell, cid is a literal here (1), while soru and zorluk come from
                    // the row read when the board was built.
                    Intent bir1_5 = new Intent(Oyun.this,Soru.class);
                    bir1_5.putExtra("soru",x1_5);
                    bir1_5.putExtra("zorluk",z1_5);
                    bir1_5.putExtra("cid",1);
                    startActivity(bir1_5);
                    finish();
                }
            });}
        if (sq1_5 == 2) {
            c1_5.setBackgroundResource(R.drawable.but_50);
        }
        if (sq1_5 == 3) {
            c1_5.setBackgroundResource(R.drawable.but_48);
        }


        ////////////////CATEGORY 2-1 SQLITE SECIMLERI////////////////
        Cursor q2_1 = db.rawQuery("select * from Oyun where cid='2' and zorluk='1'",null);
        // Category 2 repeats the column pattern, with the same drawables per zorluk as category 1.
        // For zorluk 1, state 1 shows mavi_yuz and sends cid 2; 2 shows but_82; 3 shows but_80.
        q2_1.moveToFirst();
        int sq2_1 = q2_1.getInt(q2_1.getColumnIndex("okok"));
        final int x2_1 = q2_1.getInt(q2_1.getColumnIndex("soid"));
        final int z2_1 = q2_1.getInt(q2_1.getColumnIndex("zorluk"));
        if (sq2_1 == 1) {
            c2_1.setBackgroundResource(R.drawable.mavi_yuz);
            c2_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iki2_1 = new Intent(Oyun.this,Soru.class);
                    iki2_1.putExtra("soru",x2_1);
                    iki2_1.putExtra("zorluk",z2_1);
                    iki2_1.putExtra("cid",2);
                    startActivity(iki2_1);
                    finish();
                }
            });}
        if (sq2_1 == 2) {
            c2_1.setBackgroundResource(R.drawable.but_82);
        }
        if (sq2_1 == 3) {
            c2_1.setBackgroundResource(R.drawable.but_80);
        }
        ////////////////CATEGORY 2-2 SQLITE SECIMLERI////////////////
        Cursor q2_2 = db.rawQuery("select * from Oyun where cid='2' and zorluk='2'",null);
        // Category 2, zorluk 2: state 1 shows mavi_ikiyuz and sends zorluk 2 with cid 2; state 2
        // shows but_74, state 3 shows but_72.
        q2_2.moveToFirst();
        int sq2_2 = q2_2.getInt(q2_2.getColumnIndex("okok"));
        final int x2_2 = q2_2.getInt(q2_2.getColumnIndex("soid"));
        final int z2_2 = q2_2.getInt(q2_2.getColumnIndex("zorluk"));
        if (sq2_2 == 1) {
            c2_2.setBackgroundResource(R.drawable.mavi_ikiyuz);
            c2_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iki2_2 = new Intent(Oyun.this,Soru.class);
                    iki2_2.putExtra("soru",x2_2);
                    iki2_2.putExtra("zorluk",z2_2);
                    iki2_2.putExtra("cid",2);
                    startActivity(iki2_2);
                    finish();
                }
            });}
        if (sq2_2 == 2) {
            c2_2.setBackgroundResource(R.drawable.but_74);
        }
        if (sq2_2 == 3) {
            c2_2.setBackgroundResource(R.drawable.but_72);
        }
        ////////////////CATEGORY 2-3 SQLITE SECIMLERI////////////////
        Cursor q2_3 = db.rawQuery("select * from Oyun where cid='2' and zorluk='3'",null);
        // Category 2, zorluk 3: state 1 shows mavi_ucyuz; 2 shows but_66; 3 shows but_64.
        q2_3.moveToFirst();
        int sq2_3 = q2_3.getInt(q2_3.getColumnIndex("okok"));
        final int x2_3 = q2_3.getInt(q2_3.getColumnIndex("soid"));
        final int z2_3 = q2_3.getInt(q2_3.getColumnIndex("zorluk"));
        if (sq2_3 == 1) {
            c2_3.setBackgroundResource(R.drawable.mavi_ucyuz);
            c2_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iki2_3 = new Intent(Oyun.this,Soru.class);
                    iki2_3.putExtra("soru",x2_3);
                    iki2_3.putExtra("zorluk",z2_3);
                    iki2_3.putExtra("cid",2);
                    startActivity(iki2_3);
                    finish();
                }
            });}
        if (sq2_3 == 2) {
            c2_3.setBackgroundResource(R.drawable.but_66);
        }
        if (sq2_3 == 3) {
            c2_3.setBackgroundResource(R.drawable.but_64);
        }
        ////////////////CATEGORY 2-4 SQLITE SECIMLERI////////////////
        Cursor q2_4 = db.rawQuery("select * from Oyun where cid='2' and zorluk='4'",null);
        // Category 2, zorluk 4: state 1 shows mavi_dortyuz and sends zorluk 4, cid 2; 2 shows
        // but_58; 3 shows but_56.
        q2_4.moveToFirst();
        int sq2_4 = q2_4.getInt(q2_4.getColumnIndex("okok"));
        final int x2_4 = q2_4.getInt(q2_4.getColumnIndex("soid"));
        final int z2_4 = q2_4.getInt(q2_4.getColumnIndex("zorluk"));
        if (sq2_4 == 1) {
            c2_4.setBackgroundResource(R.drawable.mavi_dortyuz);
            c2_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iki2_4 = new Intent(Oyun.this,Soru.class);
                    iki2_4.putExtra("soru",x2_4);
                    iki2_4.putExtra("zorluk",z2_4);
                    iki2_4.putExtra("cid",2);
                    startActivity(iki2_4);
                    finish();
                }
            });}
        if (sq2_4 == 2) {
            c2_4.setBackgroundResource(R.drawable.but_58);
        }
        if (sq2_4 == 3) {
            c2_4.setBackgroundResource(R.drawable.but_56);
        }
        ////////////////CATEGORY 2-5 SQLITE SECIMLERI////////////////
        Cursor q2_5 = db.rawQuery("select * from Oyun where cid='2' and zorluk='5'",null);
        // Category 2, zorluk 5: state 1 shows mavi_besyuz; 2 shows but_50; 3 shows but_48.
        q2_5.moveToFirst();
        int sq2_5 = q2_5.getInt(q2_5.getColumnIndex("okok"));
        final int x2_5 = q2_5.getInt(q2_5.getColumnIndex("soid"));
        final int z2_5 = q2_5.getInt(q2_5.getColumnIndex("zorluk"));
        if (sq2_5 == 1) {
            c2_5.setBackgroundResource(R.drawable.mavi_besyuz);
            c2_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same Intent shape as every cell: Soru gets soru, zorluk and cid, and
                    // this board is finished right after the start request.
                    Intent iki2_5 = new Intent(Oyun.this,Soru.class);
                    iki2_5.putExtra("soru",x2_5);
                    iki2_5.putExtra("zorluk",z2_5);
                    iki2_5.putExtra("cid",2);
                    startActivity(iki2_5);
                    finish();
                }
            });}
        if (sq2_5 == 2) {
            c2_5.setBackgroundResource(R.drawable.but_50);
        }
        if (sq2_5 == 3) {
            c2_5.setBackgroundResource(R.drawable.but_48);
        }


        ////////////////CATEGORY 3-1 SQLITE SECIMLERI////////////////
        Cursor q3_1 = db.rawQuery("select * from Oyun where cid='3' and zorluk='1'",null);
        // Category 3, zorluk 1: the cid filter changes to '3' and the extra cid becomes 3. State 1
        // shows mavi_yuz, 2 shows but_82, 3 shows but_80.
        q3_1.moveToFirst();
        int sq3_1 = q3_1.getInt(q3_1.getColumnIndex("okok"));
        final int x3_1 = q3_1.getInt(q3_1.getColumnIndex("soid"));
        final int z3_1 = q3_1.getInt(q3_1.getColumnIndex("zorluk"));
        if (sq3_1 == 1) {
            c3_1.setBackgroundResource(R.drawable.mavi_yuz);
            c3_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent uc3_1 = new Intent(Oyun.this,Soru.class);
                    uc3_1.putExtra("soru",x3_1);
                    uc3_1.putExtra("zorluk",z3_1);
                    uc3_1.putExtra("cid",3);
                    startActivity(uc3_1);
                    finish();
                }
            });}
        if (sq3_1 == 2) {
            c3_1.setBackgroundResource(R.drawable.but_82);
        }
        if (sq3_1 == 3) {
            c3_1.setBackgroundResource(R.drawable.but_80);
        }
        ////////////////CATEGORY 3-2 SQLITE SECIMLERI////////////////
        Cursor q3_2 = db.rawQuery("select * from Oyun where cid='3' and zorluk='2'",null);
        // Category 3, zorluk 2: state 1 shows mavi_ikiyuz; 2 shows but_74; 3 shows but_72.
        q3_2.moveToFirst();
        int sq3_2 = q3_2.getInt(q3_2.getColumnIndex("okok"));
        final int x3_2 = q3_2.getInt(q3_2.getColumnIndex("soid"));
        final int z3_2 = q3_2.getInt(q3_2.getColumnIndex("zorluk"));
        if (sq3_2 == 1) {
            c3_2.setBackgroundResource(R.drawable.mavi_ikiyuz);
            c3_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent uc3_2 = new Intent(Oyun.this,Soru.class);
                    uc3_2.putExtra("soru",x3_2);
                    uc3_2.putExtra("zorluk",z3_2);
                    uc3_2.putExtra("cid",3);
                    startActivity(uc3_2);
                    finish();
                }
            });}
        if (sq3_2 == 2) {
            c3_2.setBackgroundResource(R.drawable.but_74);
        }
        if (sq3_2 == 3) {
            c3_2.setBackgroundResource(R.drawable.but_72);
        }
        ////////////////CATEGORY 3-3 SQLITE SECIMLERI////////////////
        Cursor q3_3 = db.rawQuery("select * from Oyun where cid='3' and zorluk='3'",null);
        // Category 3, zorluk 3: state 1 shows mavi_ucyuz and sends zorluk 3, cid 3; 2 shows
        // but_66; 3 shows but_64.
        q3_3.moveToFirst();
        int sq3_3 = q3_3.getInt(q3_3.getColumnIndex("okok"));
        final int x3_3 = q3_3.getInt(q3_3.getColumnIndex("soid"));
        final int z3_3 = q3_3.getInt(q3_3.getColumnIndex("zorluk"));
        if (sq3_3 == 1) {
            c3_3.setBackgroundResource(R.drawable.mavi_ucyuz);
            c3_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent uc3_3 = new Intent(Oyun.this,Soru.class);
                    uc3_3.putExtra("soru",x3_3);
                    uc3_3.putExtra("zorluk",z3_3);
                    uc3_3.putExtra("cid",3);
                    startActivity(uc3_3);
                    finish();
                }
            });}
        if (sq3_3 == 2) {
            c3_3.setBackgroundResource(R.drawable.but_66);
        }
        if (sq3_3 == 3) {
            c3_3.setBackgroundResource(R.drawable.but_64);
        }
        ////////////////CATEGORY 3-4 SQLITE SECIMLERI////////////////
        Cursor q3_4 = db.rawQuery("select * from Oyun where cid='3' and zorluk='4'",null);
        // Category 3, zorluk 4: state 1 shows mavi_dortyuz; 2 shows but_58; 3 shows but_56.
        q3_4.moveToFirst();
        int sq3_4 = q3_4.getInt(q3_4.getColumnIndex("okok"));
        final int x3_4 = q3_4.getInt(q3_4.getColumnIndex("soid"));
        final int z3_4 = q3_4.getInt(q3_4.getColumnIndex("zorluk"));
        if (sq3_4 == 1) {
            c3_4.setBackgroundResource(R.drawable.mavi_dortyuz);
            c3_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent uc3_4 = new Intent(Oyun.this,Soru.class);
                    uc3_4.putExtra("soru",x3_4);
                    uc3_4.putExtra("zorluk",z3_4);
                    uc3_4.putExtra("cid",3);
                    startActivity(uc3_4);
                    finish();
                }
            });}
        if (sq3_4 == 2) {
            c3_4.setBackgroundResource(R.drawable.but_58);
        }
        if (sq3_4 == 3) {
            c3_4.setBackgroundResource(R.drawable.but_56);
        }
        ////////////////CATEGORY 3-5 SQLITE SECIMLERI////////////////
        Cursor q3_5 = db.rawQuery("select * from Oyun where cid='3' and zorluk='5'",null);
        // Category 3, zorluk 5: state 1 shows mavi_besyuz; 2 shows but_50; 3 shows but_48.
        q3_5.moveToFirst();
        int sq3_5 = q3_5.getInt(q3_5.getColumnIndex("okok"));
        final int x3_5 = q3_5.getInt(q3_5.getColumnIndex("soid"));
        final int z3_5 = q3_5.getInt(q3_5.getColumnIndex("zorluk"));
        if (sq3_5 == 1) {
            c3_5.setBackgroundResource(R.drawable.mavi_besyuz);
            c3_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent uc3_5 = new Intent(Oyun.this,Soru.class);
                    uc3_5.putExtra("soru",x3_5);
                    uc3_5.putExtra("zorluk",z3_5);
                    uc3_5.putExtra("cid",3);
                    startActivity(uc3_5);
                    finish();
                }
            });}
        if (sq3_5 == 2) {
            c3_5.setBackgroundResource(R.drawable.but_50);
        }
        if (sq3_5 == 3) {
            c3_5.setBackgroundResource(R.drawable.but_48);
        }

        ////////////////CATEGORY 4-1 SQLITE SECIMLERI////////////////
        Cursor q4_1 = db.rawQuery("select * from Oyun where cid='4' and zorluk='1'",null);
        // Category 4, zorluk 1: the filter cid='4' selects the row and the handler sends cid 4.
        // State 1 shows mavi_yuz, 2 shows but_82, 3 shows but_80.
        q4_1.moveToFirst();
        int sq4_1 = q4_1.getInt(q4_1.getColumnIndex("okok"));
        final int x4_1 = q4_1.getInt(q4_1.getColumnIndex("soid"));
        final int z4_1 = q4_1.getInt(q4_1.getColumnIndex("zorluk"));
        if (sq4_1 == 1) {
            c4_1.setBackgroundResource(R.drawable.mavi_yuz);
            c4_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dort4_1 = new Intent(Oyun.this,Soru.class);
                    dort4_1.putExtra("soru",x4_1);
                    dort4_1.putExtra("zorluk",z4_1);
                    dort4_1.putExtra("cid",4);
                    startActivity(dort4_1);
                    finish();
                }
            });}
        if (sq4_1 == 2) {
            c4_1.setBackgroundResource(R.drawable.but_82);
        }
        if (sq4_1 == 3) {
            c4_1.setBackgroundResource(R.drawable.but_80);
        }
        ////////////////CATEGORY 4-2 SQLITE SECIMLERI////////////////
        Cursor q4_2 = db.rawQuery("select * from Oyun where cid='4' and zorluk='2'",null);
        // Category 4, zorluk 2: state 1 shows mavi_ikiyuz; 2 shows but_74; 3 shows but_72.
        q4_2.moveToFirst();
        int sq4_2 = q4_2.getInt(q4_2.getColumnIndex("okok"));
        final int x4_2 = q4_2.getInt(q4_2.getColumnIndex("soid"));
        final int z4_2 = q4_2.getInt(q4_2.getColumnIndex("zorluk"));
        if (sq4_2 == 1) {
            c4_2.setBackgroundResource(R.drawable.mavi_ikiyuz);
            c4_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dort4_2 = new Intent(Oyun.this,Soru.class);
                    dort4_2.putExtra("soru",x4_2);
                    dort4_2.putExtra("zorluk",z4_2);
                    dort4_2.putExtra("cid",4);
                    startActivity(dort4_2);
                    finish();
                }
            });}
        if (sq4_2 == 2) {
            c4_2.setBackgroundResource(R.drawable.but_74);
        }
        if (sq4_2 == 3) {
            c4_2.setBackgroundResource(R.drawable.but_72);
        }
        ////////////////CATEGORY 4-3 SQLITE SECIMLERI////////////////
        Cursor q4_3 = db.rawQuery("select * from Oyun where cid='4' and zorluk='3'",null);
        // Category 4, zorluk 3: state 1 shows mavi_ucyuz and sends zorluk 3 with cid 4; 2 shows
        // but_66; 3 shows but_64.
        q4_3.moveToFirst();
        int sq4_3 = q4_3.getInt(q4_3.getColumnIndex("okok"));
        final int x4_3 = q4_3.getInt(q4_3.getColumnIndex("soid"));
        final int z4_3 = q4_3.getInt(q4_3.getColumnIndex("zorluk"));
        if (sq4_3 == 1) {
            c4_3.setBackgroundResource(R.drawable.mavi_ucyuz);
            c4_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dort4_3 = new Intent(Oyun.this,Soru.class);
                    dort4_3.putExtra("soru",x4_3);
                    dort4_3.putExtra("zorluk",z4_3);
                    dort4_3.putExtra("cid",4);
                    startActivity(dort4_3);
                    finish();
                }
            });}
        if (sq4_3 == 2) {
            c4_3.setBackgroundResource(R.drawable.but_66);
        }
        if (sq4_3 == 3) {
            c4_3.setBackgroundResource(R.drawable.but_64);
        }
        ////////////////CATEGORY 4-4 SQLITE SECIMLERI////////////////
        Cursor q4_4 = db.rawQuery("select * from Oyun where cid='4' and zorluk='4'",null);
        // Category 4, zorluk 4: state 1 shows mavi_dortyuz; 2 shows but_58; 3 shows but_56.
        q4_4.moveToFirst();
        int sq4_4 = q4_4.getInt(q4_4.getColumnIndex("okok"));
        final int x4_4 = q4_4.getInt(q4_4.getColumnIndex("soid"));
        final int z4_4 = q4_4.getInt(q4_4.getColumnIndex("zorluk"));
        if (sq4_4 == 1) {
            c4_4.setBackgroundResource(R.drawable.mavi_dortyuz);
            c4_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dort4_4 = new Intent(Oyun.this,Soru.class);
                    dort4_4.putExtra("soru",x4_4);
                    dort4_4.putExtra("zorluk",z4_4);
                    dort4_4.putExtra("cid",4);
                    startActivity(dort4_4);
                    finish();
                }
            });}
        if (sq4_4 == 2) {
            c4_4.setBackgroundResource(R.drawable.but_58);
        }
        if (sq4_4 == 3) {
            c4_4.setBackgroundResource(R.drawable.but_56);
        }
        ////////////////CATEGORY 4-5 SQLITE SECIMLERI////////////////
        Cursor q4_5 = db.rawQuery("select * from Oyun where cid='4' and zorluk='5'",null);
        // Category 4, zorluk 5: state 1 shows mavi_besyuz; 2 shows but_50; 3 shows but_48.
        q4_5.moveToFirst();
        int sq4_5 = q4_5.getInt(q4_5.getColumnIndex("okok"));
        final int x4_5 = q4_5.getInt(q4_5.getColumnIndex("soid"));
        final int z4_5 = q4_5.getInt(q4_5.getColumnIndex("zorluk"));
        if (sq4_5 == 1) {
            c4_5.setBackgroundResource(R.drawable.mavi_besyuz);
            c4_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dort4_5 = new Intent(Oyun.this,Soru.class);
                    dort4_5.putExtra("soru",x4_5);
                    dort4_5.putExtra("zorluk",z4_5);
                    dort4_5.putExtra("cid",4);
                    startActivity(dort4_5);
                    finish();
                }
            });}
        if (sq4_5 == 2) {
            c4_5.setBackgroundResource(R.drawable.but_50);
        }
        if (sq4_5 == 3) {
            c4_5.setBackgroundResource(R.drawable.but_48);
        }


        ////////////////CATEGORY 5-1 SQLITE SECIMLERI////////////////
        Cursor q5_1 = db.rawQuery("select * from Oyun where cid='5' and zorluk='1'",null);
        // Category 5, zorluk 1: filter cid='5', extra cid 5. State 1 shows mavi_yuz, 2 shows
        // but_82, 3 shows but_80.
        q5_1.moveToFirst();
        int sq5_1 = q5_1.getInt(q5_1.getColumnIndex("okok"));
        final int x5_1 = q5_1.getInt(q5_1.getColumnIndex("soid"));
        final int z5_1 = q5_1.getInt(q5_1.getColumnIndex("zorluk"));
        if (sq5_1 == 1) {
            c5_1.setBackgroundResource(R.drawable.mavi_yuz);
            c5_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bes5_1 = new Intent(Oyun.this,Soru.class);
                    bes5_1.putExtra("soru",x5_1);
                    bes5_1.putExtra("zorluk",z5_1);
                    bes5_1.putExtra("cid",5);
                    startActivity(bes5_1);
                    finish();
                }
            });}
        if (sq5_1 == 2) {
            c5_1.setBackgroundResource(R.drawable.but_82);
        }
        if (sq5_1 == 3) {
            c5_1.setBackgroundResource(R.drawable.but_80);
        }
        ////////////////CATEGORY 5-2 SQLITE SECIMLERI////////////////
        Cursor q5_2 = db.rawQuery("select * from Oyun where cid='5' and zorluk='2'",null);
        // Category 5, zorluk 2: state 1 shows mavi_ikiyuz; 2 shows but_74; 3 shows but_72.
        q5_2.moveToFirst();
        int sq5_2 = q5_2.getInt(q5_2.getColumnIndex("okok"));
        final int x5_2 = q5_2.getInt(q5_2.getColumnIndex("soid"));
        final int z5_2 = q5_2.getInt(q5_2.getColumnIndex("zorluk"));
        if (sq5_2 == 1) {
            c5_2.setBackgroundResource(R.drawable.mavi_ikiyuz);
            c5_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bes5_2 = new Intent(Oyun.this,Soru.class);
                    bes5_2.putExtra("soru",x5_2);
                    bes5_2.putExtra("zorluk",z5_2);
                    bes5_2.putExtra("cid",5);
                    startActivity(bes5_2);
                    finish();
                }
            });}
        if (sq5_2 == 2) {
            c5_2.setBackgroundResource(R.drawable.but_74);
        }
        if (sq5_2 == 3) {
            c5_2.setBackgroundResource(R.drawable.but_72);
        }
        ////////////////CATEGORY 5-3 SQLITE SECIMLERI////////////////
        Cursor q5_3 = db.rawQuery("select * from Oyun where cid='5' and zorluk='3'",null);
        // Category 5, zorluk 3: state 1 shows mavi_ucyuz; 2 shows but_66; 3 shows but_64.
        q5_3.moveToFirst();
        int sq5_3 = q5_3.getInt(q5_3.getColumnIndex("okok"));
        final int x5_3 = q5_3.getInt(q5_3.getColumnIndex("soid"));
        final int z5_3 = q5_3.getInt(q5_3.getColumnIndex("zorluk"));
        if (sq5_3 == 1) {
            c5_3.setBackgroundResource(R.drawable.mavi_ucyuz);
            c5_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bes5_3 = new Intent(Oyun.this,Soru.class);
                    bes5_3.putExtra("soru",x5_3);
                    bes5_3.putExtra("zorluk",z5_3);
                    bes5_3.putExtra("cid",5);
                    startActivity(bes5_3);
                    finish();
                }
            });}
        if (sq5_3 == 2) {
            c5_3.setBackgroundResource(R.drawable.but_66);
        }
        if (sq5_3 == 3) {
            c5_3.setBackgroundResource(R.drawable.but_64);
        }
        ////////////////CATEGORY 5-4 SQLITE SECIMLERI////////////////
        Cursor q5_4 = db.rawQuery("select * from Oyun where cid='5' and zorluk='4'",null);
        // Category 5, zorluk 4: state 1 shows mavi_dortyuz and sends zorluk 4, cid 5; 2 shows
        // but_58; 3 shows but_56.
        q5_4.moveToFirst();
        int sq5_4 = q5_4.getInt(q5_4.getColumnIndex("okok"));
        final int x5_4 = q5_4.getInt(q5_4.getColumnIndex("soid"));
        final int z5_4 = q5_4.getInt(q5_4.getColumnIndex("zorluk"));
        if (sq5_4 == 1) {
            c5_4.setBackgroundResource(R.drawable.mavi_dortyuz);
            c5_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bes5_4 = new Intent(Oyun.this,Soru.class);
                    bes5_4.putExtra("soru",x5_4);
                    bes5_4.putExtra("zorluk",z5_4);
                    bes5_4.putExtra("cid",5);
                    startActivity(bes5_4);
                    finish();
                }
            });}
        if (sq5_4 == 2) {
            c5_4.setBackgroundResource(R.drawable.but_58);
        }
        if (sq5_4 == 3) {
            c5_4.setBackgroundResource(R.drawable.but_56);
        }
        ////////////////CATEGORY 5-5 SQLITE SECIMLERI////////////////
        Cursor q5_5 = db.rawQuery("select * from Oyun where cid='5' and zorluk='5'",null);
        // Category 5, zorluk 5: state 1 shows mavi_besyuz; 2 shows but_50; 3 shows but_48.
        q5_5.moveToFirst();
        int sq5_5 = q5_5.getInt(q5_5.getColumnIndex("okok"));
        final int x5_5 = q5_5.getInt(q5_5.getColumnIndex("soid"));
        final int z5_5 = q5_5.getInt(q5_5.getColumnIndex("zorluk"));
        if (sq5_5 == 1) {
            c5_5.setBackgroundResource(R.drawable.mavi_besyuz);
            c5_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bes5_5 = new Intent(Oyun.this,Soru.class);
                    bes5_5.putExtra("soru",x5_5);
                    bes5_5.putExtra("zorluk",z5_5);
                    bes5_5.putExtra("cid",5);
                    startActivity(bes5_5);
                    finish();
                }
            });}
        if (sq5_5 == 2) {
            c5_5.setBackgroundResource(R.drawable.but_50);
        }
        if (sq5_5 == 3) {
            c5_5.setBackgroundResource(R.drawable.but_48);
        }

        ////////////////CATEGORY 6-1 SQLITE SECIMLERI////////////////
        Cursor q6_1 = db.rawQuery("select * from Oyun where cid='6' and zorluk='1'",null);
        // Category 6, the last column: filter cid='6', extra cid 6. For zorluk 1, state 1 shows
        // mavi_yuz, 2 shows but_82, 3 shows but_80.
        q6_1.moveToFirst();
        int sq6_1 = q6_1.getInt(q6_1.getColumnIndex("okok"));
        final int x6_1 = q6_1.getInt(q6_1.getColumnIndex("soid"));
        final int z6_1 = q6_1.getInt(q6_1.getColumnIndex("zorluk"));
        if (sq6_1 == 1) {
            c6_1.setBackgroundResource(R.drawable.mavi_yuz);
            c6_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent alti6_1 = new Intent(Oyun.this,Soru.class);
                    alti6_1.putExtra("soru",x6_1);
                    alti6_1.putExtra("zorluk",z6_1);
                    alti6_1.putExtra("cid",6);
                    startActivity(alti6_1);
                    finish();
                }
            });}
        if (sq6_1 == 2) {
            c6_1.setBackgroundResource(R.drawable.but_82);
        }
        if (sq6_1 == 3) {
            c6_1.setBackgroundResource(R.drawable.but_80);
        }
        ////////////////CATEGORY 6-2 SQLITE SECIMLERI////////////////
        Cursor q6_2 = db.rawQuery("select * from Oyun where cid='6' and zorluk='2'",null);
        // Category 6, zorluk 2: state 1 shows mavi_ikiyuz; 2 shows but_74; 3 shows but_72.
        q6_2.moveToFirst();
        int sq6_2 = q6_2.getInt(q6_2.getColumnIndex("okok"));
        final int x6_2 = q6_2.getInt(q6_2.getColumnIndex("soid"));
        final int z6_2 = q6_2.getInt(q6_2.getColumnIndex("zorluk"));
        if (sq6_2 == 1) {
            c6_2.setBackgroundResource(R.drawable.mavi_ikiyuz);
            c6_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent alti6_2 = new Intent(Oyun.this,Soru.class);
                    alti6_2.putExtra("soru",x6_2);
                    alti6_2.putExtra("zorluk",z6_2);
                    alti6_2.putExtra("cid",6);
                    startActivity(alti6_2);
                    finish();
                }
            });}
        if (sq6_2 == 2) {
            c6_2.setBackgroundResource(R.drawable.but_74);
        }
        if (sq6_2 == 3) {
            c6_2.setBackgroundResource(R.drawable.but_72);
        }
        ////////////////CATEGORY 6-3 SQLITE SECIMLERI////////////////
        Cursor q6_3 = db.rawQuery("select * from Oyun where cid='6' and zorluk='3'",null);
        // Category 6, zorluk 3: state 1 shows mavi_ucyuz; 2 shows but_66; 3 shows but_64.
        q6_3.moveToFirst();
        int sq6_3 = q6_3.getInt(q6_3.getColumnIndex("okok"));
        final int x6_3 = q6_3.getInt(q6_3.getColumnIndex("soid"));
        final int z6_3 = q6_3.getInt(q6_3.getColumnIndex("zorluk"));
        if (sq6_3 == 1) {
            c6_3.setBackgroundResource(R.drawable.mavi_ucyuz);
            c6_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent alti6_3 = new Intent(Oyun.this,Soru.class);
                    alti6_3.putExtra("soru",x6_3);
                    alti6_3.putExtra("zorluk",z6_3);
                    alti6_3.putExtra("cid",6);
                    startActivity(alti6_3);
                    finish();
                }
            });}
        if (sq6_3 == 2) {
            c6_3.setBackgroundResource(R.drawable.but_66);
        }
        if (sq6_3 == 3) {
            c6_3.setBackgroundResource(R.drawable.but_64);
        }
        ////////////////CATEGORY 6-4 SQLITE SECIMLERI////////////////
        Cursor q6_4 = db.rawQuery("select * from Oyun where cid='6' and zorluk='4'",null);
        // Category 6, zorluk 4: state 1 shows mavi_dortyuz; 2 shows but_58; 3 shows but_56.
        q6_4.moveToFirst();
        int sq6_4 = q6_4.getInt(q6_4.getColumnIndex("okok"));
        final int x6_4 = q6_4.getInt(q6_4.getColumnIndex("soid"));
        final int z6_4 = q6_4.getInt(q6_4.getColumnIndex("zorluk"));
        if (sq6_4 == 1) {
            c6_4.setBackgroundResource(R.drawable.mavi_dortyuz);
            c6_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent alti6_4 = new Intent(Oyun.this,Soru.class);
                    alti6_4.putExtra("soru",x6_4);
                    alti6_4.putExtra("zorluk",z6_4);
                    alti6_4.putExtra("cid",6);
                    startActivity(alti6_4);
                    finish();
                }
            });}
        if (sq6_4 == 2) {
            c6_4.setBackgroundResource(R.drawable.but_58);
        }
        if (sq6_4 == 3) {
            c6_4.setBackgroundResource(R.drawable.but_56);
        }
        ////////////////CATEGORY 6-5 SQLITE SECIMLERI////////////////
        Cursor q6_5 = db.rawQuery("select * from Oyun where cid='6' and zorluk='5'",null);
        // Category 6, zorluk 5, the final cell read before the database closes: state 1 shows
        // mavi_besyuz and sends zorluk 5 with cid 6; 2 shows but_50; 3 shows but_48.
        q6_5.moveToFirst();
        int sq6_5 = q6_5.getInt(q6_5.getColumnIndex("okok"));
        final int x6_5 = q6_5.getInt(q6_5.getColumnIndex("soid"));
        final int z6_5 = q6_5.getInt(q6_5.getColumnIndex("zorluk"));
        if (sq6_5 == 1) {
            c6_5.setBackgroundResource(R.drawable.mavi_besyuz);
            c6_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent alti6_5 = new Intent(Oyun.this,Soru.class);
                    alti6_5.putExtra("soru",x6_5);
                    alti6_5.putExtra("zorluk",z6_5);
                    alti6_5.putExtra("cid",6);
                    startActivity(alti6_5);
                    finish();
                }
            });}
        if (sq6_5 == 2) {
            c6_5.setBackgroundResource(R.drawable.but_50);
        }
        if (sq6_5 == 3) {
            c6_5.setBackgroundResource(R.drawable.but_48);
        }
        // Runs only after all thirty cells are read. Closing here is possible because every
        // handler holds copied ints, not cursors or the database handle.
        db.close();


    }
    /**
     * Replaces the default back behaviour. With no super call, the screen stays open unless the
     * player confirms.
     */
    @Override
    public void onBackPressed() {
        // The message warns that questions and score will be reset. setCancelable(false) means
        // only the two buttons can dismiss the dialog; "Hayır" has a null listener, so it just
        // closes the dialog and leaves the data untouched.
        new AlertDialog.Builder(this)
                .setMessage("Oyundan çıkmak istediğinize emin misiniz? Sorular ve skorunuz sıfırlanacaktır!")
                .setCancelable(false)
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    // Opens a fresh handle, since the one from onCreate is already closed. It
                    // empties all rows of the four game tables, then returns to Main and finishes
                    // this board.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // After these deletes, the next Oyun launch finds no rows in OyunBitti,
                        // Joker, Scor_S or Oyun unless other code refills them first, because
                        // onCreate reads from all four.
                        SQLiteDatabase db = openOrCreateDatabase("BRisk", MODE_PRIVATE, null);
                        db.execSQL("DELETE FROM Oyun");
                        db.execSQL("DELETE FROM Scor_S");
                        db.execSQL("DELETE FROM Joker");
                        db.execSQL("DELETE FROM OyunBitti");
                        db.close();
                        startActivity(new Intent(Oyun.this,Main.class));
                        finish();
                    }
                })
                .setNegativeButton("Hayır", null)
                .show();
    }
}
