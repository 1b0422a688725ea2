/*
 * Builds an on-screen keyboard view whose letter and digit keys type entries from a 62-entry
 * string list instead of plain characters, sending every key press through an InputConnection
 * supplied from outside. The constructors load a default list and call init, which inflates the
 * key layout once, wires each key to onClick and fills keyValues, a map from view id to the text
 * that key commits. changeButtonText gives each key the same entry as its label. Indices 0–25 feed
 * the letter keys when caps is on, 26–51 when it is off, and 52–61 feed the digit keys.
 * setInputConnection must run before any key has an effect, and setEmoji before the emoji key is
 * tapped; replaceKeyboard swaps in a new list and resets caps.
 */
package com.syrotro.funkyfonts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import java.util.ArrayList;

/**
 * Each key click is routed to onClick, where the caps, delete and emoji keys act on their own and
 * every other key commits its keyValues entry.
 */
public class CustomKeyboard extends LinearLayout implements View.OnClickListener {
    MainActivity mainActivity = new MainActivity();
    private Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn0;
    private Button btna,btnb,btnc,btnd,btne,btnf,btng,btnh,btni,btnj,btnk,btnl,btnm,btnn,btno,btnp,btnq,btnr,btns,btnt,btnu,btnv,
            btnw,btnx,btny,btnz;
    private Button btn_enter,btn_space;
    private ImageView img_delete,img_caps,img_emoji;
    private InputConnection inputConnection;
    /**
     * Chooses which half of the letter range is loaded: false uses indices 26–51, true uses 0–25.
     * onClick flips it and replaceKeyboard resets it to false.
     */
    private boolean caps=false;
    /**
     * Context kept from construction; onClick and replaceKeyboard resolve tint colours through it.
     */
    private Context c;
    private int id=1;
    CustomEditText editText;
    /**
     * Maps each key's view id to the text committed when it is tapped. init overwrites all 38
     * entries on each call, so a lookup always reflects the latest list and caps state.
     */
    private SparseArray<String> keyValues = new SparseArray<>();
    /**
     * The list init reads from, filled from strings by the constructor and replaced by
     * replaceKeyboard. It needs at least 62 entries, since init reads up to index 61.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Default 62 entries: indices 0–25 and 26–51 are the two letter sets, index 52 goes on the 0
     * key and 53–61 on keys 1 to 9.
     */
    private String [] strings = {"\u24B6","\u24B7","\u24B8","\u24B9","\u24BA","\u24BB",
                "\u24BC","\u24BD","\u24BE","\u24BF","\u24C0","\u24C1","\u24C2","\u24C3","\u24C4","\u24C5","\u24C6","\u24C7",
                "\u24C8","\u24C9","\u24CA","\u24CB","\u24CC","\u24CD","\u24CE","\u24CF",

                "\u24D0","\u24D1","\u24D2","\u24D3","\u24D4","\u24D5",
                "\u24D6","\u24D7","\u24D8","\u24D9","\u24DA","\u24DB","\u24DC","\u24DD","\u24DE","\u24DF","\u24E0","\u24E1",
                "\u24E2","\u24E3","\u24E4","\u24E5","\u24E6","\u24E7","\u24E8","\u24E9","\u24EA",
                "\u2780","\u2781","\u2782","\u2783","\u2784","\u2785","\u2786","\u2787","\u2788"
                };

    /**
     * Both are assigned only in setEmoji, and onClick's emoji branch dereferences both, so
     * setEmoji must run before the emoji key is tapped.
     */
    private View keyboardView; private EmojiPopup emojiPopup;

    /**
     * Chains to the three-argument constructor with no attributes and a zero default style.
     */
    public CustomKeyboard(Context context){
        this(context, null, 0);
    }

    /**
     * Used when inflated from XML; chains with a zero default style.
     */
    public CustomKeyboard(Context context, AttributeSet attrs){
        this (context, attrs, 0);
    }

    public CustomKeyboard(Context c, AttributeSet attrs, int defStyleAttr){
        super(c, attrs, defStyleAttr);
        // Stored before init runs so later colour lookups in onClick and replaceKeyboard have a
        // context.
        this.c=c;
        // Copies the default array into arrayList in order, so index i of the list equals
        // strings[i].
        for(int i=0; i<=strings.length-1; i++){
            arrayList.add(strings[i]);
        }
        // Starts with caps off, so the letter keys first show and commit indices 26–51.
        init(c,arrayList, caps);
    }

    /**
     * Inflates the layout once, points every key at this listener, and rebuilds the id-to-text map from
     * arrayList. The caps parameter hides the field of the same name, so the value passed in
     * decides which half of the list is loaded. It runs on every caps toggle and every
     * replaceKeyboard call.
     */
    private void init(Context c, ArrayList<String> arrayList, boolean caps){
        LayoutInflater inflate = LayoutInflater.from(c);    //current class is the rootView
        // Inflating only when there are no children lets init be re-run on caps toggles and list
        // swaps without adding a second copy of the keys; the findViewById calls below then find
        // the same views each time.
        if (getChildCount() == 0) {
            inflate.inflate(R.layout.keyboard_layout, this, true);  //this is the rootView
        }

        // Runs on every init call, including each caps toggle and each replaceKeyboard.
        EmojiManager.install(new IosEmojiProvider());

        // Every key, including caps, delete and emoji, is routed to this class's onClick.
        btn1 = findViewById(R.id.button_1);
        btn1.setOnClickListener(this);

        btn2 = findViewById(R.id.button_2);
        btn2.setOnClickListener(this);

        btn3 = findViewById(R.id.button_3);
        btn3.setOnClickListener(this);

        btn4 = findViewById(R.id.button_4);
        btn4.setOnClickListener(this);

        btn5 = findViewById(R.id.button_5);
        btn5.setOnClickListener(this);

        btn6 = findViewById(R.id.button_6);
        btn6.setOnClickListener(this);

        btn7 = findViewById(R.id.button_7);
        btn7.setOnClickListener(this);

        btn8 = findViewById(R.id.button_8);
        btn8.setOnClickListener(this);

        btn9 = findViewById(R.id.button_9);
        btn9.setOnClickListener(this);

        btn0 = findViewById(R.id.button_0);
        btn0.setOnClickListener(this);

        btn_enter = findViewById(R.id.button_enter);
        btn_enter.setOnClickListener(this);

        btn_space = findViewById(R.id.button_space);
        btn_space.setOnClickListener(this);

        btna = findViewById(R.id.button_a);
        btna.setOnClickListener(this);

        btnb = findViewById(R.id.button_b);
        btnb.setOnClickListener(this);

        btnc = findViewById(R.id.button_c);
        btnc.setOnClickListener(this);

        btnd = findViewById(R.id.button_d);
        btnd.setOnClickListener(this);

        btne = findViewById(R.id.button_e);
        btne.setOnClickListener(this);

        btnf = findViewById(R.id.button_f);
        btnf.setOnClickListener(this);

        btng = findViewById(R.id.button_g);
        btng.setOnClickListener(this);

        btnh = findViewById(R.id.button_h);
        btnh.setOnClickListener(this);

        btni = findViewById(R.id.button_i);
        btni.setOnClickListener(this);

        btnj = findViewById(R.id.button_j);
        btnj.setOnClickListener(this);

        btnk = findViewById(R.id.button_k);
        btnk.setOnClickListener(this);

        btnl = findViewById(R.id.button_l);
        btnl.setOnClickListener(this);

        btnm = findViewById(R.id.button_m);
        btnm.setOnClickListener(this);

        btnn = findViewById(R.id.button_n);
        btnn.setOnClickListener(this);

        btno = findViewById(R.id.button_o);
        btno.setOnClickListener(this);

        btnp = findViewById(R.id.button_p);
        btnp.setOnClickListener(this);

        btnq = findViewById(R.id.button_q);
        btnq.setOnClickListener(this);

        btnr = findViewById(R.id.button_r);
        btnr.setOnClickListener(this);

        btns = findViewById(R.id.button_s);
        btns.setOnClickListener(this);

        btnt = findViewById(R.id.button_t);
        btnt.setOnClickListener(this);

        btnu = findViewById(R.id.button_u);
        btnu.setOnClickListener(this);

        btnv = findViewById(R.id.button_v);
        btnv.setOnClickListener(this);

        btnw = findViewById(R.id.button_w);
        btnw.setOnClickListener(this);

        btnx = findViewById(R.id.button_x);
        btnx.setOnClickListener(this);

        btny = findViewById(R.id.button_y);
        btny.setOnClickListener(this);

        btnz = findViewById(R.id.button_z);
        btnz.setOnClickListener(this);

        img_delete = findViewById(R.id.button_delete);
        img_delete.setOnClickListener(this);

        img_caps = findViewById(R.id.button_caps);
        img_caps.setOnClickListener(this);

        img_emoji = findViewById(R.id.button_emoji);
        img_emoji.setOnClickListener(this);


        // Digit keys take the last ten entries: 1 to 9 read indices 53–61 and 0 reads index 52, so
        // they do not change with caps.
        keyValues.put(R.id.button_1, arrayList.get(53));
        keyValues.put(R.id.button_2, arrayList.get(54));
        keyValues.put(R.id.button_3, arrayList.get(55));
        keyValues.put(R.id.button_4, arrayList.get(56));
        keyValues.put(R.id.button_5, arrayList.get(57));
        keyValues.put(R.id.button_6, arrayList.get(58));
        keyValues.put(R.id.button_7, arrayList.get(59));
        keyValues.put(R.id.button_8, arrayList.get(60));
        keyValues.put(R.id.button_9, arrayList.get(61));
        keyValues.put(R.id.button_0, arrayList.get(52));
        // Enter and space commit fixed text that does not depend on the list.
        keyValues.put(R.id.button_enter, "\n");
        keyValues.put(R.id.button_space, " ");

        // Example: with caps false, tapping the a key commits arrayList.get(26) and shows that
        // entry as its label; with caps true it shows and commits arrayList.get(0).
        // changeButtonText runs in both branches so labels and committed text stay in step.
        if(caps==false){
            changeButtonText(arrayList, caps);
            keyValues.put(R.id.button_a, arrayList.get(26));
            keyValues.put(R.id.button_b, arrayList.get(27));
            keyValues.put(R.id.button_c, arrayList.get(28));
            keyValues.put(R.id.button_d, arrayList.get(29));
            keyValues.put(R.id.button_e, arrayList.get(30));
            keyValues.put(R.id.button_f, arrayList.get(31));
            keyValues.put(R.id.button_g, arrayList.get(32));
            keyValues.put(R.id.button_h, arrayList.get(33));
            keyValues.put(R.id.button_i, arrayList.get(34));
            keyValues.put(R.id.button_j, arrayList.get(35));
            keyValues.put(R.id.button_k, arrayList.get(36));
            keyValues.put(R.id.button_l, arrayList.get(37));
            keyValues.put(R.id.button_m, arrayList.get(38));
            keyValues.put(R.id.button_n, arrayList.get(39));
            keyValues.put(R.id.button_o, arrayList.get(40));
            keyValues.put(R.id.button_p, arrayList.get(41));
            keyValues.put(R.id.button_q, arrayList.get(42));
            keyValues.put(R.id.button_r, arrayList.get(43));
            keyValues.put(R.id.button_s, arrayList.get(44));
            keyValues.put(R.id.button_t, arrayList.get(45));
            keyValues.put(R.id.button_u, arrayList.get(46));
            keyValues.put(R.id.button_v, arrayList.get(47));
            keyValues.put(R.id.button_w, arrayList.get(48));
            keyValues.put(R.id.button_x, arrayList.get(49));
            keyValues.put(R.id.button_y, arrayList.get(50));
            keyValues.put(R.id.button_z, arrayList.get(51));
        }else{
            changeButtonText(arrayList, caps);
            keyValues.put(R.id.button_a, arrayList.get(0));
            keyValues.put(R.id.button_b, arrayList.get(1));
            keyValues.put(R.id.button_c, arrayList.get(2));
            keyValues.put(R.id.button_d, arrayList.get(3));
            keyValues.put(R.id.button_e, arrayList.get(4));
            keyValues.put(R.id.button_f, arrayList.get(5));
            keyValues.put(R.id.button_g, arrayList.get(6));
            keyValues.put(R.id.button_h, arrayList.get(7));
            keyValues.put(R.id.button_i, arrayList.get(8));
            keyValues.put(R.id.button_j, arrayList.get(9));
            keyValues.put(R.id.button_k, arrayList.get(10));
            keyValues.put(R.id.button_l, arrayList.get(11));
            keyValues.put(R.id.button_m, arrayList.get(12));
            keyValues.put(R.id.button_n, arrayList.get(13));
            keyValues.put(R.id.button_o, arrayList.get(14));
            keyValues.put(R.id.button_p, arrayList.get(15));
            keyValues.put(R.id.button_q, arrayList.get(16));
            keyValues.put(R.id.button_r, arrayList.get(17));
            keyValues.put(R.id.button_s, arrayList.get(18));
            keyValues.put(R.id.button_t, arrayList.get(19));
            keyValues.put(R.id.button_u, arrayList.get(20));
            keyValues.put(R.id.button_v, arrayList.get(21));
            keyValues.put(R.id.button_w, arrayList.get(22));
            keyValues.put(R.id.button_x, arrayList.get(23));
            keyValues.put(R.id.button_y, arrayList.get(24));
            keyValues.put(R.id.button_z, arrayList.get(25));
        }

    }


    @Override
    public void onClick(View v) {
        // Without a connection every key, caps and emoji included, does nothing, so
        // setInputConnection must have run first.
        if(inputConnection == null) return;

        // Delete text or input key value
        // All communication goes through the input connection
        if(v.getId() == R.id.button_caps){
            // The tint marks whether caps is on; darkGreen for on, white for off.
            if(caps==false){
                caps=true;
                img_caps.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(c,R.color.darkGreen)));
            }else{
                caps=false;
                img_caps.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(c,R.color.white)));
            }
            // Passes the just-flipped field so init reloads labels and keyValues from the matching
            // half of arrayList.
            init(c,arrayList,caps);
        }
        else if(v.getId() == R.id.button_delete){
            // The 0 flag asks for the selection as plain text; the result is empty or null when
            // nothing is selected.
            CharSequence selectedText = inputConnection.getSelectedText(0);
            // With no selection one char before the cursor is removed; with a selection,
            // committing an empty string replaces the selection, deleting it in one tap.
            if(TextUtils.isEmpty(selectedText)){
                inputConnection.deleteSurroundingText(1,0);     //delete previous character one at a time after tapping
            }else{
                inputConnection.commitText("",1);
            }
        }
        else if(v.getId() == R.id.button_emoji){
            // The keyboard view stays hidden after the popup toggles; hideEmoji is what makes it
            // visible again.
            keyboardView.setVisibility(GONE);
            emojiPopup.toggle();
            emojiPopup.isShowing();
        }
        else{
            // Any other id ends up here, so only views with a keyValues entry should use this
            // listener. The 1 passed to commitText places the cursor just after the inserted text.
            String value = keyValues.get(v.getId());
            inputConnection.commitText(value,1);
        }

    }

    /**
     * Sets key labels from the same indices init uses for keyValues, so what a key shows is what
     * it commits. Only the 36 digit and letter buttons are relabelled; enter and space keep their
     * layout text. It dereferences the button fields, so it needs init's lookups to have run
     * first.
     */
    public void changeButtonText(ArrayList<String>arrayList, boolean caps){
        btn1.setText(arrayList.get(53));
        btn2.setText(arrayList.get(54));
        btn3.setText(arrayList.get(55));
        btn4.setText(arrayList.get(56));
        btn5.setText(arrayList.get(57));
        btn6.setText(arrayList.get(58));
        btn7.setText(arrayList.get(59));
        btn8.setText(arrayList.get(60));
        btn9.setText(arrayList.get(61));
        btn0.setText(arrayList.get(52));
        // caps false picks the lower half 26–51 and true the upper half 0–25, mirroring init.
        if(caps==false){
            btna.setText(arrayList.get(26));
            btnb.setText(arrayList.get(27));
            btnc.setText(arrayList.get(28));
            btnd.setText(arrayList.get(29));
            btne.setText(arrayList.get(30));
            btnf.setText(arrayList.get(31));
            btng.setText(arrayList.get(32));
            btnh.setText(arrayList.get(33));
            btni.setText(arrayList.get(34));
            btnj.setText(arrayList.get(35));
            btnk.setText(arrayList.get(36));
            btnl.setText(arrayList.get(37));
            btnm.setText(arrayList.get(38));
            btnn.setText(arrayList.get(39));
            btno.setText(arrayList.get(40));
            btnp.setText(arrayList.get(41));
            btnq.setText(arrayList.get(42));
            btnr.setText(arrayList.get(43));
            btns.setText(arrayList.get(44));
            btnt.setText(arrayList.get(45));
            btnu.setText(arrayList.get(46));
            btnv.setText(arrayList.get(47));
            btnw.setText(arrayList.get(48));
            btnx.setText(arrayList.get(49));
            btny.setText(arrayList.get(50));
            btnz.setText(arrayList.get(51));
        }else{
            btna.setText(arrayList.get(0));
            btnb.setText(arrayList.get(1));
            btnc.setText(arrayList.get(2));
            btnd.setText(arrayList.get(3));
            btne.setText(arrayList.get(4));
            btnf.setText(arrayList.get(5));
            btng.setText(arrayList.get(6));
            btnh.setText(arrayList.get(7));
            btni.setText(arrayList.get(8));
            btnj.setText(arrayList.get(9));
            btnk.setText(arrayList.get(10));
            btnl.setText(arrayList.get(11));
            btnm.setText(arrayList.get(12));
            btnn.setText(arrayList.get(13));
            btno.setText(arrayList.get(14));
            btnp.setText(arrayList.get(15));
            btnq.setText(arrayList.get(16));
            btnr.setText(arrayList.get(17));
            btns.setText(arrayList.get(18));
            btnt.setText(arrayList.get(19));
            btnu.setText(arrayList.get(20));
            btnv.setText(arrayList.get(21));
            btnw.setText(arrayList.get(22));
            btnx.setText(arrayList.get(23));
            btny.setText(arrayList.get(24));
            btnz.setText(arrayList.get(25));
        }

    }


    /**
     * onClick returns early while this is null, so no key works until a connection is set.
     */
    public void setInputConnection(InputConnection inputConnection){
        this.inputConnection = inputConnection;
    }

    /**
     * Loads a new entry list and always returns to the false caps state, resetting the caps icon
     * tint to white before init rebuilds labels and keyValues. The list must hold at least 62
     * entries. The field keeps the passed list itself, so later caps toggles reload from it.
     * additionKey and editText are only stored here.
     */
    public void replaceKeyboard(Context c, ArrayList<String>arrayList, int additionKey, CustomEditText editText){
        this.editText = editText;
        caps=false;
        img_caps.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.c,R.color.white)));
        this.arrayList=arrayList;
        this.id=additionKey;
        init(c, arrayList, caps);
    }

    /**
     * Records the view that the emoji key hides and builds the emoji popup for editText from that
     * root; call this before the emoji key is used.
     */
    public void setEmoji(View root, CustomEditText editText){
        keyboardView = root;
        emojiPopup = EmojiPopup.Builder.fromRootView(root).build(editText);
    }

    /**
     * Restores the keyboard view hidden by the emoji key; it does nothing when setEmoji has never
     * run.
     */
    public void hideEmoji(){
        if(emojiPopup != null){
            keyboardView.setVisibility(VISIBLE);
        }
    }


    /**
     * Sets all 36 digit and letter keys to one size in scaled pixels: 103 and 4 give 15, 104 and
     * 105 give 11, any other value gives 25. Enter, space and the image keys are untouched.
     * Example: changeTextSize(105) makes every letter and digit key 11sp.
     */
    public void changeTextSize(int size){
                switch (size) {
            case 103:
            case 4:
                btn1.setTextSize(15f);
                btn2.setTextSize(15f);
                btn3.setTextSize(15f);
                btn4.setTextSize(15f);
                btn5.setTextSize(15f);
                btn6.setTextSize(15f);
                btn7.setTextSize(15f);
                btn8.setTextSize(15f);
                btn9.setTextSize(15f);
                btn0.setTextSize(15f);
                btna.setTextSize(15f);
                btnb.setTextSize(15f);
                btnc.setTextSize(15f);
                btnd.setTextSize(15f);
                btne.setTextSize(15f);
                btnf.setTextSize(15f);
                btng.setTextSize(15f);
                btnh.setTextSize(15f);
                btni.setTextSize(15f);
                btnj.setTextSize(15f);
                btnk.setTextSize(15f);
                btnl.setTextSize(15f);
                btnm.setTextSize(15f);
                btnn.setTextSize(15f);
                btno.setTextSize(15f);
                btnp.setTextSize(15f);
                btnq.setTextSize(15f);
                btnr.setTextSize(15f);
                btns.setTextSize(15f);
                btnt.setTextSize(15f);
                btnu.setTextSize(15f);
                btnv.setTextSize(15f);
                btnw.setTextSize(15f);
                btnx.setTextSize(15f);
                btny.setTextSize(15f);
                btnz.setTextSize(15f);
                break;
            case 104:
            case 105:
                btn1.setTextSize(11f);
                btn2.setTextSize(11f);
                btn3.setTextSize(11f);
                btn4.setTextSize(11f);
                btn5.setTextSize(11f);
                btn6.setTextSize(11f);
                btn7.setTextSize(11f);
                btn8.setTextSize(11f);
                btn9.setTextSize(11f);
                btn0.setTextSize(11f);
                btna.setTextSize(11f);
                btnb.setTextSize(11f);
                btnc.setTextSize(11f);
                btnd.setTextSize(11f);
                btne.setTextSize(11f);
                btnf.setTextSize(11f);
                btng.setTextSize(11f);
                btnh.setTextSize(11f);
                btni.setTextSize(11f);
                btnj.setTextSize(11f);
                btnk.setTextSize(11f);
                btnl.setTextSize(11f);
                btnm.setTextSize(11f);
                btnn.setTextSize(11f);
                btno.setTextSize(11f);
                btnp.setTextSize(11f);
                btnq.setTextSize(11f);
                btnr.setTextSize(11f);
                btns.setTextSize(11f);
                btnt.setTextSize(11f);
                btnu.setTextSize(11f);
                btnv.setTextSize(11f);
                btnw.setTextSize(11f);
                btnx.setTextSize(11f);
                btny.setTextSize(11f);
                btnz.setTextSize(11f);
                break;
            default:
                btn1.setTextSize(25f);
                btn2.setTextSize(25f);
                btn3.setTextSize(25f);
                btn4.setTextSize(25f);
                btn5.setTextSize(25f);
                btn6.setTextSize(25f);
                btn7.setTextSize(25f);
                btn8.setTextSize(25f);
                btn9.setTextSize(25f);
                btn0.setTextSize(25f);
                btna.setTextSize(25f);
                btnb.setTextSize(25f);
                btnc.setTextSize(25f);
                btnd.setTextSize(25f);
                btne.setTextSize(25f);
                btnf.setTextSize(25f);
                btng.setTextSize(25f);
                btnh.setTextSize(25f);
                btni.setTextSize(25f);
                btnj.setTextSize(25f);
                btnk.setTextSize(25f);
                btnl.setTextSize(25f);
                btnm.setTextSize(25f);
                btnn.setTextSize(25f);
                btno.setTextSize(25f);
                btnp.setTextSize(25f);
                btnq.setTextSize(25f);
                btnr.setTextSize(25f);
                btns.setTextSize(25f);
                btnt.setTextSize(25f);
                btnu.setTextSize(25f);
                btnv.setTextSize(25f);
                btnw.setTextSize(25f);
                btnx.setTextSize(25f);
                btny.setTextSize(25f);
                btnz.setTextSize(25f);
                break;
        }
    }


}
