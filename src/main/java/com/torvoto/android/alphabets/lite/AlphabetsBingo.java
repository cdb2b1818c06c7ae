/*
 * Runs one 5×5 letter-bingo round: the level in the launching intent picks one of three static
 * prompt/answer tables, 26 random pairs are drawn into the shared static questions map, and the
 * answers of the first 25 entries visited are written onto the grid buttons. Each button's tag
 * holds its line labels and a 0/1 marked flag, and setQuestion shows a prompt not yet asked this
 * round while storing its expected answer as the prompt view's tag. A tap whose text equals that
 * tag flips the cell's flag, runs checkBingo on the lines through that cell, blanks the cell and
 * asks the next prompt. The first complete line found is highlighted, stops the timer and disables
 * the grid, and 5000 ms later a dialog shows the elapsed time; its OK image requests an
 * interstitial ad and opens BingoMenu. The back key sets cval so that the delayed dialog is
 * skipped.
 */
package com.torvoto.android.alphabets.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * A new instance starts a fresh round: the grid tags, the timer and the record of asked prompts
 * live in instance fields, while questions is static and is replaced each time a round starts.
 */
public class AlphabetsBingo extends Activity { 
	
	
	/**
	 * Id passed to showDialog and matched in onCreateDialog for the result dialog.
	 */
	public static final int DIALOG_ID = 1;  
	/**
	 * Font loaded from the asset ComingSoon.ttf in onCreate and applied only to the prompt view.
	 */
	Typeface tf1;  
	
	/**
	 * Board pairs for the current round, keyed 1 to 26 by setCurrentQuestionSet, each value
	 * written as "prompt,answer". Because it is static and reassigned rather than cleared, every
	 * instance sees the map of the latest round.
	 */
	public static HashMap<Integer, String> questions = new HashMap<Integer, String>(); 
	/**
	 * Static table naming the five buttons of each line label used in the button tags: c1–c5 for
	 * columns, r1–r5 for rows, d1 joining button1row1 to button5row5 and d2 joining button5row1 to
	 * button1row5.
	 */
	public static final HashMap<String, String> views = new HashMap<String, String>();

	static {
		/* Initializing views for columns */
		views.put("c1", "button1row1,button1row2,button1row3,button1row4,button1row5");
		views.put("c2", "button2row1,button2row2,button2row3,button2row4,button2row5");
		views.put("c3", "button3row1,button3row2,button3row3,button3row4,button3row5");
		views.put("c4", "button4row1,button4row2,button4row3,button4row4,button4row5");
		views.put("c5", "button5row1,button5row2,button5row3,button5row4,button5row5");
		
		/* Initializing views for row */
		views.put("r1", "button1row1,button2row1,button3row1,button4row1,button5row1");
		views.put("r2", "button1row2,button2row2,button3row2,button4row2,button5row2");
		views.put("r3", "button1row3,button2row3,button3row3,button4row3,button5row3");
		views.put("r4", "button1row4,button2row4,button3row4,button4row4,button5row4");
		views.put("r5", "button1row5,button2row5,button3row5,button4row5,button5row5");
		
		/* Initializing views for diagonals  */
		views.put("d1", "button1row1,button2row2,button3row3,button4row4,button5row5");
		// d2 lists its cells from button5row1 down to button1row5, the same order in which
		// checkBingo highlights that diagonal.
		views.put("d2", "button5row1,button4row2,button3row3,button2row4,button1row5");
	}
	
	/**
	 * Level 1 table: key k from 1 to 26 maps to the k-th capital letter as both prompt and answer,
	 * and keys 27 to 52 do the same for lower-case letters. Only keys 1 to 25 can be drawn because
	 * generateRandomNumber returns at most max1, so the level plays A to Y.
	 */
	public static final HashMap<Integer, String> questionset = new HashMap<Integer, String>();
	static {
		questionset.put(1, "A,A");
		questionset.put(2, "B,B");
		questionset.put(3, "C,C");
		questionset.put(4, "D,D");
		questionset.put(5, "E,E");
		questionset.put(6, "F,F");
		questionset.put(7, "G,G");
		questionset.put(8, "H,H");
		questionset.put(9,  "I,I");
		questionset.put(10,"J,J");
		questionset.put(11,"K,K");
		questionset.put(12,"L,L");
		questionset.put(13,"M,M");
		questionset.put(14,"N,N");
		questionset.put(15,"O,O");
		questionset.put(16,"P,P");
		questionset.put(17,"Q,Q");
		questionset.put(18,"R,R");
		questionset.put(19,"S,S");
		questionset.put(20,"T,T");
		questionset.put(21,"U,U");
		questionset.put(22,"V,V");
		questionset.put(23,"W,W");
		questionset.put(24,"X,X");
		questionset.put(25,"Y,Y");
		questionset.put(26,"Z,Z");
		questionset.put(27,"a,a");
		questionset.put(28,"b,b");
		questionset.put(29,"c,c");
		questionset.put(30,"d,d");
		questionset.put(31,"e,e");
		questionset.put(32,"f,f");
		questionset.put(33,"g,g");
		questionset.put(34,"h,h");
		questionset.put(35,"i,i");
		questionset.put(36,"j,j");
		questionset.put(37,"k,k");
		questionset.put(38,"l,l");
		questionset.put(39,"m,m");
		questionset.put(40,"n,n");
		questionset.put(41,"o,o");
		questionset.put(42,"p,p");
		questionset.put(43,"q,q");
		questionset.put(44,"r,r");
		questionset.put(45,"s,s");
		questionset.put(46,"t,t");
		questionset.put(47,"u,u");
		questionset.put(48,"v,v");
		questionset.put(49,"w,w");
		questionset.put(50,"x,x");
		questionset.put(51,"y,y");
		questionset.put(52,"z,z");
	}

	/**
	 * Level 2 table: a capital letter as the prompt and its lower-case form as the answer; the
	 * drawable keys 1 to 25 cover A to Y.
	 */
	public static final HashMap<Integer, String> mediumquestionset = new HashMap<Integer, String>();
	static {
		mediumquestionset.put(1, "A,a");
		mediumquestionset.put(2, "B,b");
		mediumquestionset.put(3, "C,c");
		mediumquestionset.put(4, "D,d");
		mediumquestionset.put(5, "E,e");
		mediumquestionset.put(6, "F,f");
		mediumquestionset.put(7, "G,g");
		mediumquestionset.put(8, "H,h");
		mediumquestionset.put(9,  "I,i");
		mediumquestionset.put(10,"J,j");
		mediumquestionset.put(11,"K,k");
		mediumquestionset.put(12,"L,l");
		mediumquestionset.put(13,"M,m");
		mediumquestionset.put(14,"N,n");
		mediumquestionset.put(15,"O,o");
		mediumquestionset.put(16,"P,p");
		mediumquestionset.put(17,"Q,q");
		mediumquestionset.put(18,"R,r");
		mediumquestionset.put(19,"S,s");
		mediumquestionset.put(20,"T,t");
		mediumquestionset.put(21,"U,u");
		mediumquestionset.put(22,"V,v");
		mediumquestionset.put(23,"W,w");
		mediumquestionset.put(24,"X,x");
		mediumquestionset.put(25,"Y,y");
		mediumquestionset.put(26,"Z,z");
		// Keys 27 to 52 repeat pairs from keys 1 to 26 in a shifted order. They lie above max1, so
		// setCurrentQuestionSet never picks them.
		mediumquestionset.put(27,"G,g");
		mediumquestionset.put(28,"H,h");
		mediumquestionset.put(29,"I,i");
		mediumquestionset.put(30,"J,j");
		mediumquestionset.put(31,"K,k");
		mediumquestionset.put(32,"L,l");
		mediumquestionset.put(33,"M,m");
		mediumquestionset.put(34,"N,n");
		mediumquestionset.put(35,"O,o");
		mediumquestionset.put(36,"P,p");
		mediumquestionset.put(37,"Q,q");
		mediumquestionset.put(38,"R,r");
		mediumquestionset.put(39,"S,s");
		mediumquestionset.put(40,"T,t");
		mediumquestionset.put(41,"U,u");
		mediumquestionset.put(42,"V,v");
		mediumquestionset.put(43,"W,w");
		mediumquestionset.put(44,"X,x");
		mediumquestionset.put(45,"Y,y");
		mediumquestionset.put(46,"Z,z");
		mediumquestionset.put(47,"A,a");
		mediumquestionset.put(48,"B,b");
		mediumquestionset.put(49,"C,c");
		mediumquestionset.put(50,"D,d");
		mediumquestionset.put(51,"E,e");
		mediumquestionset.put(52,"F,f");
	}

	
	/**
	 * Level 3 table: a lower-case prompt with its capital as the answer. Keys 1 to 25, the only
	 * ones drawn, hold a–d, then y, z, u–x, then e–s, so every letter except t can appear.
	 */
	public static final HashMap<Integer, String>  hardquestionset = new HashMap<Integer, String>();
	static {
		hardquestionset.put(1, "a,A");
		hardquestionset.put(2, "b,B");
		hardquestionset.put(3, "c,C");
		hardquestionset.put(4, "d,D");
		hardquestionset.put(5, "y,Y");
		hardquestionset.put(6, "z,Z");
		hardquestionset.put(7, "u,U");
		hardquestionset.put(8, "v,V");
		hardquestionset.put(9,  "w,W");
		hardquestionset.put(10,"x,X");
		hardquestionset.put(11, "e,E");
		hardquestionset.put(12, "f,F");
		hardquestionset.put(13, "g,G");
		hardquestionset.put(14, "h,H");
		hardquestionset.put(15,  "i,I");
		hardquestionset.put(16,"j,J");
		hardquestionset.put(17,"k,K");
		hardquestionset.put(18,"l,L");
		hardquestionset.put(19,"m,M");
		hardquestionset.put(20,"n,N");
		hardquestionset.put(21,"o,O");
		hardquestionset.put(22,"p,P");
		hardquestionset.put(23,"q,Q");
		hardquestionset.put(24,"r,R");
		hardquestionset.put(25,"s,S");
		hardquestionset.put(26,"t,T");
		hardquestionset.put(27,"a,A");
		hardquestionset.put(28,"b,B");
		hardquestionset.put(29,"c,C");
		hardquestionset.put(30,"d,D");
		hardquestionset.put(31,"e,E");
		hardquestionset.put(32,"f,F");
		hardquestionset.put(33,"g,G");
		hardquestionset.put(34,"h,H");
		hardquestionset.put(35,"i,I");
		hardquestionset.put(36,"j,J");
		hardquestionset.put(37,"k,K");
		hardquestionset.put(38,"l,L");
		hardquestionset.put(39,"m,M");
		hardquestionset.put(40,"n,N");
		hardquestionset.put(41,"o,O");
		hardquestionset.put(42,"p,P");
		hardquestionset.put(43,"q,Q");
		hardquestionset.put(44,"r,R");
		hardquestionset.put(45,"s,S");
		hardquestionset.put(46,"t,T");
		hardquestionset.put(47,"u,U");
		hardquestionset.put(48,"v,V");
		hardquestionset.put(49,"w,W");
		hardquestionset.put(50,"x,X");
		hardquestionset.put(51,"y,Y");
		hardquestionset.put(52,"z,Z");
	}

	/**
	 * One more than the number of prompts shown this round. setQuestion stops asking once it
	 * passes 25, so a round asks each of the 25 drawable keys at most once.
	 */
	int questionNumber =1 ;
	/**
	 * Keys of questions already asked this round, each stored as key to itself. setQuestion keeps
	 * drawing until it gets a key that is not here.
	 */
	HashMap currentQuestions =new HashMap();
	/**
	 * Set to 1 by the back key; the delayed runnable in playMusic reads it before opening the
	 * result dialog.
	 */
	int cval=0;
	/**
	 * Difficulty read from the launch intent. The values 1, 2 and 3 pick questionset,
	 * mediumquestionset or hardquestionset and the prompt wording; any other value leaves the
	 * source set empty, so every board value becomes null.
	 */
	int level =0;
	/**
	 * Set to 1 when adViewInterstial runs.
	 */
	int ival=0;
	/**
	 * Inclusive bounds for random keys: max1 limits board picks and qmax1 limits prompt picks.
	 * Because both equal 25, every key a board pick can use can also be asked.
	 */
	int min1 = 1;
	int max1 = 25, qmax1 = 25;
	
	/**
	 * Round timer. Its base is set in onCreate, playMusic stops it on bingo, and its displayed
	 * text goes into the result dialog.
	 */
	Chronometer chronometer ;
	/**
	 * The 25 grid cells, named buttonXrowY, where X is the column number used in the c labels and
	 * Y the row number used in the r labels.
	 */
	Button  button1row1,button2row1, button3row1,
	button4row1, button5row1, button1row2,
	button2row2,button3row2, button4row2 ,button5row2,
	button1row3,button2row3,button3row3,button4row3,button5row3,
	button1row4,button2row4,button3row4,button4row4,button5row4,
	button1row5,button2row5,button3row5,button4row5,button5row5;
	
	/**
	 * The five row containers. initializeBingoAnswers fills their children by position, and
	 * disableButtons looks the same rows up again by id.
	 */
	LinearLayout line1,line2,line3,line4,line5;
	/**
	 * Interstitial ad, created anew each time adViewInterstial runs from the result dialog's OK
	 * image.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bingo);
		
		
		// getExtras() is dereferenced directly, so the launching intent must carry extras; a
		// missing "level" key reads as 0 from Bundle.getInt.
		level =getIntent().getExtras().getInt("level");
		AdView adView = (AdView) findViewById(R.id.adview);
		// The banner request is flagged for child-directed treatment, and the emulator is
		// registered as a test device.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.build();
		adView.loadAd(adRequest);

		// The prompt view is looked up by id wherever it is needed; its tag carries the answer
		// expected for the current prompt.
		TextView questionView = (TextView) findViewById(R.id.question);
		tf1 = Typeface.createFromAsset(getAssets(), "ComingSoon.ttf");
		chronometer = (Chronometer) findViewById(R.id.img);
		// Setting the base to the current elapsed time makes the chronometer count from 00:00 when
		// the screen is created; it runs until playMusic stops it.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		questionView.setTypeface(tf1);
		// The second call replaces the first, giving the bold style of the same font.
		questionView.setTypeface(tf1, Typeface.BOLD);


		// All 25 cells and the five rows must be bound before initializeButtons and newGame run,
		// because those methods tag the cells and write answers into the row children.
		button1row1  = (Button) findViewById(R.id.button1row1);
		button2row1 = (Button) findViewById(R.id.button2row1);
		button3row1 = (Button) findViewById(R.id.button3row1);
		button4row1 = (Button) findViewById(R.id.button4row1);
		button5row1 = (Button) findViewById(R.id.button5row1);
		button1row2  = (Button) findViewById(R.id.button1row2);
		button2row2 = (Button) findViewById(R.id.button2row2);
		button3row2 = (Button) findViewById(R.id.button3row2);
		button4row2 = (Button) findViewById(R.id.button4row2);
		button5row2 = (Button) findViewById(R.id.button5row2);
		button1row3  = (Button) findViewById(R.id.button1row3);
		button2row3 = (Button) findViewById(R.id.button2row3);
		button3row3 = (Button) findViewById(R.id.button3row3);
		button4row3 = (Button) findViewById(R.id.button4row3);
		button5row3 = (Button) findViewById(R.id.button5row3);
		button1row4  = (Button) findViewById(R.id.button1row4);
		button2row4 = (Button) findViewById(R.id.button2row4);
		button3row4 = (Button) findViewById(R.id.button3row4);
		button4row4 = (Button) findViewById(R.id.button4row4);
		button5row4 = (Button) findViewById(R.id.button5row4);
		button1row5  = (Button) findViewById(R.id.button1row5);
		button2row5 = (Button) findViewById(R.id.button2row5);
		button3row5 = (Button) findViewById(R.id.button3row5);
		button4row5 = (Button) findViewById(R.id.button4row5);
		button5row5 = (Button) findViewById(R.id.button5row5);
		line1 = (LinearLayout) findViewById(R.id.firstrow);
		line2 = (LinearLayout) findViewById(R.id.secondrow);
		line3 = (LinearLayout) findViewById(R.id.thirdrow);
		line4 = (LinearLayout) findViewById(R.id.fourthrow);
		line5 = (LinearLayout) findViewById(R.id.fifthrow);
		
		// Tags and listeners are set before newGame, so every cell already carries a "…;0" tag
		// when its answer appears.
		initializeButtons();
		newGame();
		
	}

	/**
	 * Starts a round. setCurrentQuestionSet must run first, because setQuestion and
	 * initializeBingoAnswers both read the questions map it rebuilds.
	 */
	private void newGame(){
		setCurrentQuestionSet();
		setQuestion();
		initializeBingoAnswers();
		
	}
	
		
	/**
	 * Writes the answer half of each questions entry onto the grid. The running count picks the
	 * row (1–5 the first row, 6–10 the second, and so on) and i picks the position within it; for
	 * example, the seventh entry visited has count 7 and i 1, so its answer goes to the second
	 * child of line2. The entry visited with count 26 matches no range and gets no cell.
	 */
	private void initializeBingoAnswers(){
		
		
		// Entries are visited in the map's iteration order, not in an order this method sets.
		Iterator<Integer> itertor = questions.keySet().iterator();
		int i =0 ;
		int count = 1;
		while(itertor.hasNext()){
			Integer num = itertor.next();
			String questionTxt = questions.get(num);
			StringTokenizer tokenizer = new StringTokenizer(questionTxt,",");
			// The first token is the prompt and is skipped; only the answer is shown on the cell.
			tokenizer.nextToken();
			String answer = tokenizer.nextToken();
			Log.d("Answer >>>>>>..","answer >>>"+answer);
			// Wrapping after five cells keeps i equal to (count - 1) % 5, e.g. count 6 gives i 0
			// again.
			if(i>4)
				i =0;
			
			// Counts 1 to 25 each fall in exactly one of the five ranges, so each of those entries
			// fills exactly one cell.
			if(count>=1&& count<=5)
			{
				// getChildAt returns the view at that position in the row; the cast requires the
				// row's first five children to be Buttons.
				Button b = (Button) line1.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			
			if(count>=6&& count<=10)
			{
				Button b = (Button) line2.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			
			if(count>=11&& count<=15)
			{
				Button b = (Button) line3.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			
			if(count>=16&& count<=20)
			{
				Button b = (Button) line4.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			
			if(count>=21&& count<=25)
			{
				Button b = (Button) line5.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			count++;
			i++;
		}
	}

	
	
	
	/**
	 * Gives each cell the tag "labels;flag". The labels, joined by ':', name the column, then the
	 * row, then any diagonal through the cell, and the flag after ';' starts at 0 for unmarked;
	 * for example button4row2 gets "c4:r2:d2;0". checkBingo reads the tapped cell's labels to
	 * choose which lines to test and reads the flag of every cell on those lines.
	 */
	private void initializeButtons()
	{
		
		button1row1.setTag("c1:r1:d1"+";"+"0");
		initializeListener(button1row1);
		button2row1.setTag("c2:r1"+";"+"0");
		initializeListener(button2row1);
		button3row1.setTag("c3:r1"+";"+"0");
		initializeListener(button3row1);
		button4row1.setTag("c4:r1"+";"+"0");
		initializeListener(button4row1);
		button5row1.setTag("c5:r1:d2"+";"+"0");
		initializeListener(button5row1);
		button1row2.setTag("c1:r2"+";"+"0");
		initializeListener(button1row2);
		button2row2.setTag("c2:r2:d1"+";"+"0");
		initializeListener(button2row2);
		button3row2.setTag("c3:r2"+";"+"0");
		initializeListener(button3row2);
		button4row2.setTag("c4:r2:d2"+";"+"0");
		initializeListener(button4row2);
		button5row2.setTag("c5:r2"+";"+"0");
		initializeListener(button5row2);
		button1row3.setTag("c1:r3"+";"+"0");
		initializeListener(button1row3);
		button2row3.setTag("c2:r3"+";"+"0");
		initializeListener(button2row3);
		// The centre cell lies on both diagonals, and its tag is the only one with four labels.
		button3row3.setTag("c3:r3:d1:d2"+";"+"0");
		initializeListener(button3row3);
		button4row3.setTag("c4:r3"+";"+"0");
		initializeListener(button4row3);
		button5row3.setTag("c5:r3"+";"+"0");
		initializeListener(button5row3);
		button1row4.setTag("c1:r4"+";"+"0");
		initializeListener(button1row4);
		button2row4.setTag("c2:r4:d2"+";"+"0");
		initializeListener(button2row4);
		button3row4.setTag("c3:r4"+";"+"0");
		initializeListener(button3row4);
		button4row4.setTag("c4:r4:d1"+";"+"0");
		initializeListener(button4row4);
		button5row4.setTag("c5:r4"+";"+"0");
		initializeListener(button5row4);
		button1row5.setTag("c1:r5:d2"+";"+"0");
		initializeListener(button1row5);
		button2row5.setTag("c2:r5"+";"+"0");
		initializeListener(button2row5);
		button3row5.setTag("c3:r5"+";"+"0");
		initializeListener(button3row5);
		button4row5.setTag("c4:r5"+";"+"0");
		initializeListener(button4row5);
		button5row5.setTag("c5:r5:d1"+";"+"0");
		initializeListener(button5row5);
		
	}
	
	
	/**
	 * Styles one cell and attaches its tap handler. A tap counts only when the cell's text equals
	 * the expected answer held in the prompt view's tag, and any other tap does nothing. On a
	 * match the cell is marked, checked for bingo, blanked, and the next prompt is shown.
	 */
	private void initializeListener(Button b){
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "Salsa-Regular.ttf");  
		b.setTypeface(tf);
		// Size 25 in scaled pixels, the default unit of setTextSize(float).
		b.setTextSize(25);
		b.setTextColor(Color.BLACK);
		
		b.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				TextView questionView = (TextView) findViewById(R.id.question);
				// Set by setQuestion before any cell can be tapped; after the 25th prompt it keeps
				// the last answer.
				String correctAnswer = (String)questionView.getTag();
				Button bt = (Button)arg0;
				// The cell's current text; a correct tap replaces it with "" below.
				String answer =  bt.getText().toString();
				// A blanked cell has empty text, which never equals any one-letter answer from the
				// tables, so a marked cell cannot match again.
				if(correctAnswer.equals(answer))
				{
					/*
					 * Set the tag of the correct button to '1'
					 */
					String tag =  (String) bt.getTag();
					// A new player is created for each correct tap.
					MediaPlayer player = MediaPlayer.create(bt.getContext(),
							R.raw.correct);
					// Releasing in the completion callback frees the player once the sound ends,
					// since no reference to it is kept.
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					player.start();
					
					
					// Labels contain only the digits 1 to 5, so replacing "0" changes only the
					// flag: "c3:r3:d1:d2;0" becomes "c3:r3:d1:d2;1".
					tag = tag.replace("0", "1");
					Log.d("Tag >>>>>> >>>>>>..", "Tag >>>>>>>>>>>." +tag);
					// The new tag must be stored before checkBingo, which reads this cell's flag
					// together with the others on its lines.
					bt.setTag(tag);
					Log.d("Tag >>>>>>>>>>>>..", (String)bt.getTag());
					
					bt.setBackgroundResource(R.drawable.boxborder1);
					// The cast requires boxborder1 to be a layer list whose animation_image layer
					// is a frame animation.
					AnimationDrawable animation = (AnimationDrawable)  ((LayerDrawable)arg0.getBackground()).findDrawableByLayerId(R.id.animation_image);
				    animation.start();
					
				
					// checkBingo runs before the text is cleared and before the next prompt. After
					// a bingo, setQuestion still advances the prompt, but the disabled cells no
					// longer take taps.
					checkBingo(bt);
					// Clearing the text keeps this cell from matching any later prompt.
					bt.setText("");
					setQuestion();
				}
				
				
			}
		});
		
	
		
	}

	/**
	 * Called once a line is complete. It plays the bingo sound, freezes the timer so the dialog
	 * reports the time of the bingo, starts the music image's animation and schedules the result
	 * dialog for 5000 ms later.
	 */
	private void playMusic() {
		// Uses the same create-and-release-on-completion pattern as the tap sound.
		MediaPlayer player = MediaPlayer.create(this, R.raw.bingo);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
		// Stopping the chronometer freezes its displayed text, which onCreateDialog reads later.
		chronometer.stop();
		ImageView music = (ImageView)findViewById(R.id.music);
		
		// This cast requires the music image's background to be a frame animation.
		AnimationDrawable animation = (AnimationDrawable)  music.getBackground();
		animation.start();
		// A Handler created with no arguments is bound to the calling thread's looper, which here
		// is the main thread handling the tap, so showDialog runs there.
		final Handler handlerTimer = new Handler();
		handlerTimer.postDelayed(new Runnable() {
		    public void run() {
		    	// cval becomes 1 only through the back key. Leaving with back, or finishing any
		    	// other way, during the 5000 ms wait keeps the result dialog from opening for a
		    	// finished screen.
		    	if(cval == 0 && !isFinishing())
		    	{
		    		showDialog(DIALOG_ID);
		    	}
		    	
		    }
		}, 5000);
	}

	
	
	
	
	
	
	/**
	 * Tests only the lines through the tapped cell, reading each cell's flag as the text after the
	 * last ';'. The column is tested first, then the row, then the diagonals. The first complete
	 * line found is highlighted, plays the bingo sound and disables the board.
	 */
	protected void checkBingo(Button bt){
		String  position = (String)bt.getTag();
		
		// The tag splits on ';' into the label part and the flag. The flag token is skipped,
		// because the line tests below read the flags from the cells themselves.
		StringTokenizer tokenizer = new StringTokenizer(position,";");
		Log.d("Position >>>>>>>>>>>>.","Position >>>>>>>>"+position);
		String prefix = tokenizer.nextToken();
		tokenizer.nextToken();
		String col = "";
		String row = "";
		String diag = "";
		
		// Example: "c2:r2:d1;1" gives the prefix "c2:r2:d1", which has three labels, so col is c2,
		// row is r2 and diag is d1.
		tokenizer = new StringTokenizer(prefix, ":");
		// Labels are read by position as column, row, then diagonal. The centre's tag has a
		// fourth label, d2: diag holds its d1 and the d2 check below also runs for four labels.
		int noOfTokens = tokenizer.countTokens();
		if(noOfTokens == 2)
		{
			col = tokenizer.nextToken();
			row = tokenizer.nextToken();
		}
		if(noOfTokens >= 3)
		{
			col = tokenizer.nextToken();
			row = tokenizer.nextToken();
			diag = tokenizer.nextToken();
		}
		Log.d("Column >>>>>>>>> row >>>>", "col = " + col + " row "+row);
		// The body runs exactly once; the loop exists so that each bingo branch can break out and
		// skip the remaining line tests.
		for(int i = 0; i ==0; i++)
		{
		// Column tests: only the block matching col runs. Each reads the flag after the last ';'
		// of its five cells and needs all five to be "1".
		if(col.equals("c1"))
		{
			String column1Row2Sel  = (String) button1row2.getTag();
			String column1Row3Sel  = (String) button1row3.getTag();
			String column1Row4Sel  = (String) button1row4.getTag();
			String column1Row5Sel  = (String) button1row5.getTag();
			String column1Row1Sel  = (String) button1row1.getTag();
			column1Row2Sel = column1Row2Sel.substring(column1Row2Sel.lastIndexOf(";") + 1);
			column1Row3Sel  = column1Row3Sel.substring(column1Row3Sel.lastIndexOf(";") + 1);
			column1Row4Sel = column1Row4Sel.substring(column1Row4Sel.lastIndexOf(";") + 1);
			column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";") + 1);
			column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";") + 1);


			// All five cells in the column must be marked, including the one just tapped, whose
			// flag the click handler set to 1 before calling here.
			if(column1Row2Sel.equals("1") && column1Row3Sel.equals("1")  && column1Row4Sel.equals("1") && column1Row5Sel.equals("1") && column1Row1Sel.equals("1") )
			{
				// Check for Bingo 
				Log.d("column1Row1Sel >>","column1Row1Sel "+column1Row1Sel);
				Log.d("column1Row2Sel >>","column1Row2Sel "+column1Row2Sel);
				Log.d("column1Row3Sel >>","column1Row3Sel "+column1Row3Sel);
				Log.d("column1Row4Sel >>","column1Row4Sel "+column1Row4Sel);
				Log.d("column1Row5Sel >>","column1Row5Sel "+column1Row5Sel);
				Log.d("Column C1 Bingo >>>>>>>>>..","Column C1 Bingo >>>>>>>>>..");

				// The five cells get the drawables ib, ii, in, ig and io from row 1 to row 5, each
				// with its own animation instance loaded from buttonanim.
				button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				
				 Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row1.startAnimation(animation);
				     
				 
				 button1row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
					
				 Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button1row2.startAnimation(animation2);
				     
				 
				 button1row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
					
				 Animation animation3 =  AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button1row3.startAnimation(animation3);
				     
				 
				 button1row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
					
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button1row4.startAnimation(animation4);
				     
				 
				 button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
					
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button1row5.startAnimation(animation5);
				 
				 
				
				// playMusic and disableButtons end the round, and break leaves the loop so that no
				// other line is tested or highlighted.
				playMusic();
				disableButtons();
				break;
			}
		}
		// Same test for column 2; columns 3 to 5 follow the same pattern below.
		if(col.equals("c2"))
		{
			String column2Row1Sel  = (String) button2row1.getTag();
			String column2Row3Sel  = (String) button2row3.getTag();
			String column2Row4Sel  = (String) button2row4.getTag();
			String column2Row5Sel  = (String) button2row5.getTag();
			String column2Row2Sel  = (String) button2row2.getTag();
			column2Row1Sel = column2Row1Sel.substring(column2Row1Sel.lastIndexOf(";") + 1);
			column2Row3Sel  = column2Row3Sel.substring(column2Row3Sel.lastIndexOf(";") + 1);
			column2Row4Sel = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";") + 1);
			column2Row5Sel = column2Row5Sel.substring(column2Row5Sel.lastIndexOf(";") + 1);
			column2Row2Sel = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";") + 1);



			if(column2Row1Sel.equals("1") && column2Row3Sel.equals("1") && column2Row4Sel.equals("1") && column2Row5Sel.equals("1") && column2Row2Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("column2Row1Sel  >>","column2Row1Sel "+column2Row1Sel);
				Log.d("column2Row2Sel >>","column2Row2Sel "+column2Row2Sel);
				Log.d("column2Row3Sel >>","column2Row3Sel "+column2Row3Sel);
				Log.d("column2Row4Sel >>","column2Row4Sel "+column2Row4Sel);
				Log.d("column2Row5Sel >>","column2Row5Sel "+column2Row5Sel);
				Log.d("Column C2 Bingo >>>>>>>>>..","Column C2 Bingo >>>>>>>>>..");

				button2row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row1.startAnimation(animation);
				
				button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row2.startAnimation(animation2);
				
				button2row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row3.startAnimation(animation3);
				
				button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button2row4.startAnimation(animation4);
				 
				 button2row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));	
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button2row5.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			
			}
		}
		if(col.equals("c3"))
		{
			String column3Row2Sel  = (String) button3row2.getTag();
			String column3Row1Sel  = (String) button3row1.getTag();
			String column3Row4Sel  = (String) button3row4.getTag();
			String column3Row5Sel  = (String) button3row5.getTag();
			String column3Row3Sel  = (String) button3row3.getTag();
			column3Row2Sel = column3Row2Sel.substring(column3Row2Sel.lastIndexOf(";") + 1);
			column3Row1Sel  = column3Row1Sel.substring(column3Row1Sel.lastIndexOf(";") + 1);
			column3Row4Sel = column3Row4Sel.substring(column3Row4Sel.lastIndexOf(";") + 1);
			column3Row5Sel = column3Row5Sel.substring(column3Row5Sel.lastIndexOf(";") + 1);
			column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";") + 1);



			if(column3Row2Sel.equals("1") && column3Row1Sel.equals("1") && column3Row4Sel.equals("1") && column3Row5Sel.equals("1") && column3Row3Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("column3Row1Sel >>","column3Row1Sel "+column3Row1Sel);
				Log.d("column3Row2Sel >>","column3Row2Sel "+column3Row2Sel);
				Log.d("column3Row3Sel >>","column3Row3Sel "+column3Row3Sel);
				Log.d("column3Row4Sel >>","column3Row4Sel "+column3Row4Sel);
				Log.d("column3Row5Sel >>","column3Row5Sel "+column3Row5Sel);
				Log.d("Column C3 Bingo >>>>>>>>>..","Column C3 Bingo >>>>>>>>>..");

				button3row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row1.startAnimation(animation);
				
				 button3row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
					
				 Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button3row2.startAnimation(animation2);
				 
				 button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
					
				 Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button3row3.startAnimation(animation3);
				 
				 button3row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
					
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button3row4.startAnimation(animation4);
				 
				 button3row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
					
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button3row5.startAnimation(animation5);
				 
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		if(col.equals("c4"))
		{
			String column4Row2Sel  = (String) button4row2.getTag();
			String column4Row1Sel  = (String) button4row1.getTag();
			String column4Row3Sel  = (String) button4row3.getTag();
			String column4Row5Sel  = (String) button4row5.getTag();
			String column4Row4Sel  = (String) button4row4.getTag();
			column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";") + 1);
			column4Row1Sel  = column4Row1Sel.substring(column4Row1Sel.lastIndexOf(";") + 1);
			column4Row3Sel = column4Row3Sel.substring(column4Row3Sel.lastIndexOf(";") + 1);
			column4Row5Sel = column4Row5Sel.substring(column4Row5Sel.lastIndexOf(";") + 1);
			column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";") + 1);



			if(column4Row2Sel.equals("1") && column4Row1Sel.equals("1") && column4Row3Sel.equals("1") && column4Row5Sel.equals("1") && column4Row4Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column C4 Bingo >>>>>>>>>..","Column C4 Bingo >>>>>>>>>..");
				Log.d("column4Row1Sel >>","column4Row1Sel "+column4Row1Sel);
				Log.d("column4Row2Sel >>","column4Row2Sel "+column4Row2Sel);
				Log.d("column4Row3Sel >>","column4Row3Sel "+column4Row3Sel);
				Log.d("column4Row4Sel >>","column4Row4Sel "+column4Row4Sel);
				Log.d("column4Row5Sel >>","column4Row5Sel "+column4Row5Sel);


				button4row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row1.startAnimation(animation);
				
				button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row2.startAnimation(animation2);
				
				button4row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row3.startAnimation(animation3);
				
				button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row4.startAnimation(animation4);
				 
				button4row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row5.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		if(col.equals("c5"))
		{
			String column5Row2Sel  = (String) button5row2.getTag();
			String column5Row1Sel  = (String) button5row1.getTag();
			String column5Row3Sel  = (String) button5row3.getTag();
			String column5Row4Sel  = (String) button5row4.getTag();
			String column5Row5Sel  = (String) button5row5.getTag();
			column5Row2Sel = column5Row2Sel.substring(column5Row2Sel.lastIndexOf(";") + 1);
			column5Row1Sel  = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";") + 1);
			column5Row3Sel = column5Row3Sel.substring(column5Row3Sel.lastIndexOf(";") + 1);
			column5Row4Sel = column5Row4Sel.substring(column5Row4Sel.lastIndexOf(";") + 1);
			column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";") + 1);



			if(column5Row2Sel.equals("1") && column5Row1Sel.equals("1") && column5Row3Sel.equals("1") && column5Row4Sel.equals("1") && column5Row5Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column C5 Bingo >>>>>>>>>..","Column C5 Bingo >>>>>>>>>..");
				Log.d("column5Row1Sel >>","column5Row1Sel "+column5Row1Sel);
				Log.d("column5Row2Sel >>","column5Row2Sel "+column5Row2Sel);
				Log.d("column5Row3Sel >>","column5Row3Sel "+column5Row3Sel);
				Log.d("column5Row4Sel >>","column5Row4Sel "+column5Row4Sel);
				Log.d("column5Row5Sel >>","column5Row5Sel "+column5Row5Sel);


				button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row1.startAnimation(animation);
				 
				button5row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row2.startAnimation(animation2);
				
				button5row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row3.startAnimation(animation3);
				
				button5row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row4.startAnimation(animation4);
				 
				 button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row5.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}		

		}
		
		// Row tests follow the same pattern and are reached only when the column through the
		// tapped cell was not complete. Here the cells get ib to io from column 1 to column 5.
		if(row.equals("r1"))
		{
			String column1Row1Sel  = (String) button1row1.getTag();
			String column2Row1Sel  = (String) button2row1.getTag();
			String column3Row1Sel  = (String) button3row1.getTag();
			String column4Row1Sel  = (String) button4row1.getTag();
			String column5Row1Sel  = (String) button5row1.getTag();
			column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";") + 1);
			column2Row1Sel  = column2Row1Sel.substring(column2Row1Sel.lastIndexOf(";") + 1);
			column3Row1Sel = column3Row1Sel.substring(column3Row1Sel.lastIndexOf(";") + 1);
			column4Row1Sel = column4Row1Sel.substring(column4Row1Sel.lastIndexOf(";") + 1);
			column5Row1Sel = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";") + 1);



			if(column1Row1Sel.equals("1") && column2Row1Sel.equals("1") && column3Row1Sel.equals("1") && column4Row1Sel.equals("1") && column5Row1Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column R1 Bingo >>>>>>>>>..","Column R1 Bingo >>>>>>>>>..");
				Log.d("column1Row1Sel >>","column1Row1Sel "+column1Row1Sel);
				Log.d("column2Row1Sel >>","column2Row1Sel "+column2Row1Sel);
				Log.d("column3Row1Sel >>","column3Row1Sel "+column3Row1Sel);
				Log.d("column4Row1Sel >>","column4Row1Sel "+column4Row1Sel);
				Log.d("column5Row1Sel >>","column5Row1Sel "+column5Row1Sel);


				button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row1.startAnimation(animation);
				 
				button2row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row1.startAnimation(animation2);
				
				button3row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row1.startAnimation(animation3);
				
				button4row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button4row1.startAnimation(animation4);
				 
				 button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row1.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		if(row.equals("r2"))
		{
			String column1Row2Sel  = (String) button1row2.getTag();
			String column2Row2Sel  = (String) button2row2.getTag();
			String column3Row2Sel  = (String) button3row2.getTag();
			String column4Row2Sel  = (String) button4row2.getTag();
			String column5Row2Sel  = (String) button5row2.getTag();
			column1Row2Sel = column1Row2Sel.substring(column1Row2Sel.lastIndexOf(";") + 1);
			column2Row2Sel  = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";") + 1);
			column3Row2Sel = column3Row2Sel.substring(column3Row2Sel.lastIndexOf(";") + 1);
			column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";") + 1);
			column5Row2Sel = column5Row2Sel.substring(column5Row2Sel.lastIndexOf(";") + 1);



			if(column1Row2Sel.equals("1") && column2Row2Sel.equals("1") && column3Row2Sel.equals("1") && column4Row2Sel.equals("1") && column5Row2Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column R2 Bingo >>>>>>>>>..","Column R2 Bingo >>>>>>>>>..");
				Log.d("column1Row2Sel >>","column1Row2Sel "+column1Row2Sel);
				Log.d("column2Row2Sel >>","column2Row2Sel "+column2Row2Sel);
				Log.d("column3Row2Sel >>","column3Row2Sel "+column3Row2Sel);
				Log.d("column4Row2Sel >>","column4Row2Sel "+column4Row2Sel);
				Log.d("column5Row2Sel >>","column5Row2Sel "+column5Row2Sel);


				button1row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row2.startAnimation(animation);
				 
				button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row2.startAnimation(animation2);
				
				button3row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row2.startAnimation(animation3);
				
				button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button4row2.startAnimation(animation4);
				 
				 button5row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row2.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		if(row.equals("r3"))
		{
			String column1Row3Sel  = (String) button1row3.getTag();
			String column2Row3Sel  = (String) button2row3.getTag();
			String column3Row3Sel  = (String) button3row3.getTag();
			String column4Row3Sel  = (String) button4row3.getTag();
			String column5Row3Sel  = (String) button5row3.getTag();
			column1Row3Sel = column1Row3Sel.substring(column1Row3Sel.lastIndexOf(";") + 1);
			column2Row3Sel  = column2Row3Sel.substring(column2Row3Sel.lastIndexOf(";") + 1);
			column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";") + 1);
			column4Row3Sel = column4Row3Sel.substring(column4Row3Sel.lastIndexOf(";") + 1);
			column5Row3Sel = column5Row3Sel.substring(column5Row3Sel.lastIndexOf(";") + 1);



			if(column1Row3Sel.equals("1") && column2Row3Sel.equals("1") && column3Row3Sel.equals("1") && column4Row3Sel.equals("1") && column5Row3Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column R3 Bingo >>>>>>>>>..","Column R3 Bingo >>>>>>>>>..");
				Log.d("column1Row3Sel >>","column1Row3Sel "+column1Row3Sel);
				Log.d("column2Row3Sel >>","column2Row3Sel "+column2Row3Sel);
				Log.d("column3Row3Sel >>","column3Row3Sel "+column3Row3Sel);
				Log.d("column4Row3Sel >>","column4Row3Sel "+column4Row3Sel);
				Log.d("column5Row3Sel >>","column5Row3Sel "+column5Row3Sel);


				button1row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row3.startAnimation(animation);
				 
				 button2row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row3.startAnimation(animation2);
				
				button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row3.startAnimation(animation3);
				
				button4row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button4row3.startAnimation(animation4);
				 
				 button5row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row3.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		if(row.equals("r4"))
		{
			String column1Row4Sel  = (String) button1row4.getTag();
			String column2Row4Sel  = (String) button2row4.getTag();
			String column3Row4Sel  = (String) button3row4.getTag();
			String column4Row4Sel  = (String) button4row4.getTag();
			String column5Row4Sel  = (String) button5row4.getTag();
			column1Row4Sel = column1Row4Sel.substring(column1Row4Sel.lastIndexOf(";") + 1);
			column2Row4Sel  = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";") + 1);
			column3Row4Sel = column3Row4Sel.substring(column3Row4Sel.lastIndexOf(";") + 1);
			column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";") + 1);
			column5Row4Sel = column5Row4Sel.substring(column5Row4Sel.lastIndexOf(";") + 1);



			if(column1Row4Sel.equals("1") && column2Row4Sel.equals("1") && column3Row4Sel.equals("1") && column4Row4Sel.equals("1") && column5Row4Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column R4 Bingo >>>>>>>>>..","Column R4 Bingo >>>>>>>>>..");
				Log.d("column1Row4Sel >>","column1Row4Sel "+column1Row4Sel);
				Log.d("column2Row4Sel >>","column2Row4Sel "+column2Row4Sel);
				Log.d("column3Row4Sel >>","column3Row4Sel "+column3Row4Sel);
				Log.d("column4Row4Sel >>","column4Row4Sel "+column4Row4Sel);
				Log.d("column5Row4Sel >>","column5Row4Sel "+column5Row4Sel);


				button1row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row4.startAnimation(animation);
				 
				 button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row4.startAnimation(animation2);
				
				button3row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row4.startAnimation(animation3);
				
				 button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button4row4.startAnimation(animation4);
				 
				 button5row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row4.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		if(row.equals("r5"))
		{
			String column1Row5Sel  = (String) button1row5.getTag();
			String column2Row5Sel  = (String) button2row5.getTag();
			String column3Row5Sel  = (String) button3row5.getTag();
			String column4Row5Sel  = (String) button4row5.getTag();
			String column5Row5Sel  = (String) button5row5.getTag();
			column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";") + 1);
			column2Row5Sel  = column2Row5Sel.substring(column2Row5Sel.lastIndexOf(";") + 1);
			column3Row5Sel = column3Row5Sel.substring(column3Row5Sel.lastIndexOf(";") + 1);
			column4Row5Sel = column4Row5Sel.substring(column4Row5Sel.lastIndexOf(";") + 1);
			column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";") + 1);



			if(column1Row5Sel.equals("1") && column2Row5Sel.equals("1") && column3Row5Sel.equals("1") && column4Row5Sel.equals("1") && column5Row5Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column R5 Bingo >>>>>>>>>..","Column R5 Bingo >>>>>>>>>..");
				Log.d("column1Row5Sel >>","column1Row5Sel "+column1Row5Sel);
				Log.d("column2Row5Sel >>","column2Row5Sel "+column2Row5Sel);
				Log.d("column3Row5Sel >>","column3Row5Sel "+column3Row5Sel);
				Log.d("column4Row5Sel >>","column4Row5Sel "+column4Row5Sel);
				Log.d("column5Row5Sel >>","column5Row5Sel "+column5Row5Sel);


				button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row5.startAnimation(animation);
				 
				 button2row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row5.startAnimation(animation2);
				
				button3row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row5.startAnimation(animation3);
				
				 button4row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button4row5.startAnimation(animation4);
				 
				 button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row5.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		
		// diag is set only when three or four labels were parsed, and then col is set too. For the
		// tags in initializeButtons the test on col therefore always passes.
		if(diag.equals("d1") && (col.equals("c1") || col.equals("c2") || col.equals("c3") || col.equals("c4") || col.equals("c5")) )
		{
			// Diagonal d1 runs button1row1, button2row2, button3row3, button4row4, button5row5. It
			// is tested only when neither the column nor the row through the tapped cell was
			// complete.
			String column1Row1Sel  = (String) button1row1.getTag();
			String column2Row2Sel  = (String) button2row2.getTag();
			String column3Row3Sel  = (String) button3row3.getTag();
			String column4Row4Sel  = (String) button4row4.getTag();
			String column5Row5Sel  = (String) button5row5.getTag();
			column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";") + 1);
			column2Row2Sel  = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";") + 1);
			column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";") + 1);
			column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";") + 1);
			column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";") + 1);



			if(column1Row1Sel.equals("1") && column2Row2Sel.equals("1") && column3Row3Sel.equals("1") && column4Row4Sel.equals("1") && column5Row5Sel.equals("1") )
			{
				// Check for Bingo 
			
				Log.d("Column D1 Bingo >>>>>>>>>..","Column D1 Bingo >>>>>>>>>..");
				Log.d("column1Row1Sel >>","column1Row1Sel "+column1Row1Sel);
				Log.d("column2Row2Sel >>","column2Row2Sel "+column2Row2Sel);
				Log.d("column3Row3Sel >>","column3Row3Sel "+column3Row3Sel);
				Log.d("column4Row4Sel >>","column4Row4Sel "+column4Row4Sel);
				Log.d("column5Row5Sel >>","column5Row5Sel "+column5Row5Sel);


				button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row1.startAnimation(animation);
				 
				button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row2.startAnimation(animation2);
				
				button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row3.startAnimation(animation3);
				
				button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button4row4.startAnimation(animation4);
				 
				 button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button5row5.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		// Tags with d2 as their third label are button5row1, button4row2, button2row4 and
		// button1row5; the centre reaches this block through its label count. It is tested only
		// after every earlier block failed to break.
		if((diag.equals("d2") || noOfTokens == 4) && (col.equals("c1") || col.equals("c2") || col.equals("c3") || col.equals("c4") || col.equals("c5")) )
		{
			// The local names are reused from the d1 block, but here they read the other diagonal,
			// from button5row1 down to button1row5.
			String column1Row1Sel  = (String) button5row1.getTag();
			String column2Row2Sel  = (String) button4row2.getTag();
			String column3Row3Sel  = (String) button3row3.getTag();
			String column4Row4Sel  = (String) button2row4.getTag();
			String column5Row5Sel  = (String) button1row5.getTag();
			column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";") + 1);
			column2Row2Sel  = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";") + 1);
			column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";") + 1);
			column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";") + 1);
			column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";") + 1);



			if(column1Row1Sel.equals("1") && column2Row2Sel.equals("1") && column3Row3Sel.equals("1") && column4Row4Sel.equals("1") && column5Row5Sel.equals("1") )
			{
				// Check for Bingo 
				
				Log.d("Column D2 Bingo >>>>>>>>>..","Column D2 Bi ngo >>>>>>>>>..");
				Log.d("column1Row1Sel >>","column1Row1Sel "+column1Row1Sel);
				Log.d("column2Row2Sel >>","column2Row2Sel "+column2Row2Sel);
				Log.d("column3Row3Sel >>","column3Row3Sel "+column3Row3Sel);
				Log.d("column4Row4Sel >>","column4Row4Sel "+column4Row4Sel);
				Log.d("column5Row5Sel >>","column5Row5Sel "+column5Row5Sel);


				// Highlighting runs from button5row1 down to button1row5 with ib to io.
				button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.ib));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row1.startAnimation(animation);
				 
				 button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.ii));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row2.startAnimation(animation2);
				
				button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.in));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row3.startAnimation(animation3);
				
				 button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.ig));
				 Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button2row4.startAnimation(animation4);
				 
				 button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.io));
				 Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				 button1row5.startAnimation(animation5);
				
				
				playMusic();
				disableButtons();
				break;			

			}
		}
		
		}

	}
	
	/**
	 * Disables every child of the five rows, so no further taps reach the click handlers after a
	 * bingo; each child is cast to Button. The rows are looked up by id again into locals that
	 * hide the fields of the same names.
	 */
	private void disableButtons(){
		
		LinearLayout line1 = (LinearLayout) findViewById(R.id.firstrow);
		LinearLayout line2 = (LinearLayout) findViewById(R.id.secondrow);
		LinearLayout line3 = (LinearLayout) findViewById(R.id.thirdrow);
		LinearLayout line4 = (LinearLayout) findViewById(R.id.fourthrow);
		LinearLayout line5 = (LinearLayout) findViewById(R.id.fifthrow);
		
		
		for(int i = 0; i<line1.getChildCount(); i++)
		{
			Button b = (Button) line1.getChildAt(i);
			b.setEnabled(false);
		}
		
		
		for(int i = 0; i<line2.getChildCount(); i++)
		{
			Button b = (Button) line2.getChildAt(i);
			b.setEnabled(false);
		}
		
		for(int i = 0; i<line3.getChildCount(); i++)
		{
			Button b = (Button) line3.getChildAt(i);
			b.setEnabled(false);
		}
		for(int i = 0; i<line4.getChildCount(); i++)
		{
			Button b = (Button) line4.getChildAt(i);
			b.setEnabled(false);
		}
		
		for(int i = 0; i<line5.getChildCount(); i++)
		{
			Button b = (Button) line5.getChildAt(i);
			b.setEnabled(false);
		}
		
	}

	
	/**
	 * Builds a fresh questions map for the round. Each value is the pair at a random key from 1 to
	 * 25 of the chosen table, drawn with replacement, so one pair can appear under several keys
	 * and its answer on several cells.
	 */
	private void setCurrentQuestionSet(){
		
		// This stays an empty map unless level is 1, 2 or 3, and then get returns null for every
		// draw.
		HashMap<Integer, String> sourceSet = new HashMap<Integer, String>();
		if(level == 1)
			sourceSet = questionset;
		else if (level == 2)
			sourceSet = mediumquestionset;
			else if (level == 3)
				sourceSet = hardquestionset;
				
		
		/*
		 * Fill the board questions with random picks from the current question set
		 */
		
		int i =1;
		questions = new HashMap<Integer, String>();
		// The loop runs while the size is at most 25, so it stops at 26 entries, keyed 1 to 26.
		while(questions.size() <= 25){
			int qnum = generateRandomNumber();
			String question = sourceSet.get(qnum);
			// Keys come from the counter i, not from qnum, so every put adds a new entry and the
			// loop always ends after 26 puts.
			questions.put(i, question);
			i++;
		}
	}
	
		
	/**
	 * Picks a random key from 1 to 25 that has not been asked this round, stores its answer as the
	 * prompt view's tag and shows its prompt with wording that depends on the level. After 25
	 * prompts questionNumber is 26, and later calls leave both the prompt and the tag unchanged.
	 */
	private void setQuestion(){
		
		boolean isDifferent = false;
		if(questionNumber <=25)
		{
			
			// Draws again until an unused key comes up. While questionNumber is at most 25, at
			// most 24 keys are in currentQuestions, so at least one key is free and the loop ends.
			while(!isDifferent)
			{
				int qnum = generateQuestionRandomNumber();
				// The boxed qnum matches the Integer keys stored earlier, so get finds any key
				// already asked.
				if(currentQuestions.get(qnum) == null)
					isDifferent = true;
				if(isDifferent)
				{
					currentQuestions.put(qnum, qnum);
					questionNumber ++;
					
					TextView questionView = (TextView) findViewById(R.id.question);
					// Key 26 of questions is never asked, because qnum stays within 1 to 25.
					String questionTxt = questions.get(qnum); 

					
					Log.d("Question >>>>>","Question number ="+qnum+"question "+questionTxt);
					StringTokenizer tokenizer = new StringTokenizer(questionTxt,",");
					// num1 is the prompt that is shown, and num2 is the answer a cell must show.
					String num1 = tokenizer.nextToken();
					String num2 = tokenizer.nextToken();
					
					// The tag holds the expected cell text: for the level 2 pair "C,c" the prompt
					// shows C, and a tap on a cell reading c matches.
					questionView.setTag(num2);
					// Each level wraps the prompt letter in colored font spans, and Html.fromHtml
					// turns them into styled text.
					if(level == 1)
					{
					questionView.setText(Html.fromHtml( " </font><font color='#e72e06'>" + "Find The Letter " + "</font>" + "<font color='#84b407'>" + "<font color='#84b407'>"+ num1 +"</font>" 

					));
					}
					
					if(level == 2)
					{
					    questionView.setText(Html.fromHtml( "<font color='#e72e06'>" + "Lower Case of " + "</font>" + "<font color='#84b407'>" + "<font color='#84b407'>"+ num1 +"</font>" 
						));
					}
					
					if(level == 3)
					{
						    questionView.setText(Html.fromHtml( "<font color='#e72e06'>" + "Upper Case of " + "</font>" + "<font color='#84b407'>" + "<font color='#84b407'>"+ num1 +"</font>" 
							));
					}
				}
			}
						
		}
		
	}
	
		
		
		
		
	/**
	 * Builds the result dialog for DIALOG_ID and returns null for any other id. Because
	 * removeDialog is called on OK, the next showDialog builds the dialog again with the current
	 * timer text.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog helpDialog = null;
		switch (id) {

		case DIALOG_ID:
			helpDialog = new Dialog(this);
			helpDialog.getWindow();
			// requestWindowFeature must be called before setContentView.
			helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			helpDialog.setContentView(R.layout.bingodialog);
			helpDialog.setCancelable(true);
			TextView text = (TextView) helpDialog.findViewById(R.id.text1);
			// chronometer.getText() returns the frozen display, e.g. "01:23" after 83 seconds.
			text.setText("You Got Bingo in " + chronometer.getText() + " min");

			ImageView ok = (ImageView) helpDialog.findViewById(R.id.ok);

			// This call overrides the setCancelable(true) above, so the back key does not dismiss
			// the dialog and only the OK image closes it.
			helpDialog.setCancelable(false);


			ok.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					// The order is: remove the dialog, request the interstitial, finish this
					// screen, then open BingoMenu.
					removeDialog(DIALOG_ID);
					adViewInterstial();
					Intent intent = new Intent(AlphabetsBingo.this,
							BingoMenu.class);
					finish();
					startActivity(intent);
				}
			});

			break;

		default:
			break;

		}
		return helpDialog;

	}

	/**
	 * Sets ival, then on the UI thread creates an interstitial, requests an ad flagged for
	 * child-directed treatment, and shows it from onAdLoaded.
	 */
	public void adViewInterstial() {
		ival = 1;
		runOnUiThread(new Runnable() {
			public void run() {
				interstitial = new InterstitialAd(AlphabetsBingo.this);
				interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
				
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
				
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {
					public void onAdLoaded() {
						// onAdLoaded fires when loading succeeds; the ad is shown only if the
						// interstitial also reports itself loaded.
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}
				});
			}
		});
	}
	
	/**
	 * Returns a uniform integer from min1 to max1 inclusive. Math.random() is in [0, 1); times 25
	 * it gives 0 to just under 25, which truncates to 0–24, and adding 1 gives 1–25. For example,
	 * 0.999 gives 24.975, then 24, then 25.
	 */
	private int generateRandomNumber(){
		int num  = min1 + (int) (Math.random() * ((max1 - min1) + 1));
		return num;
	}
	
	
	
	/**
	 * Same formula with qmax1 as the upper bound, used to pick prompt keys.
	 */
	private int generateQuestionRandomNumber(){
		int  num  = min1 + (int) (Math.random() * ((qmax1 - min1) + 1));
		return num;
	}
	
	/**
	 * Back sets cval so the pending result dialog is skipped, finishes this screen and opens
	 * MenuScreen; Home only finishes the screen. In both cases the event is then passed to the
	 * superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Set before finish, so that the delayed runnable in playMusic, if still pending, sees
			// it.
			cval = 1;
			Log.d("cvlal", "" + cval);
			Intent in = new Intent(AlphabetsBingo.this, MenuScreen.class);

			finish();
			startActivity(in);

		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();
		}

		return super.onKeyDown(keyCode, event);

	}
	
}
