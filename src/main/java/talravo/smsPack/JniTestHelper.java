/*
 * Bridges the game's native code and the Android side. init stores the activity, the context and a
 * billing object, and most later calls depend on them. setSMS turns numeric request codes from
 * native code into purchases, ad views, a rating prompt or a delayed native callback. mHandler
 * shows dialogs and toasts on its looper thread. COOL_GetSIM sets SIM_TYPE and GameSmS from the
 * SIM operator code and the network type, and selfSms and QuitGame branch on GameSmS. Results go
 * back to the game through the declared native methods.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.jamogames.yindu.ninegame.GooglJinLi;

import java.util.Timer;
import java.util.TimerTask;

public class JniTestHelper {
	public static final boolean CMCC_CTC=false;
	public static final int CMCC 		= 0;
	public static final int CUCC 		= 1;
	public static final int CTC 		= 2;
	public static final int CTNULL 		= 3;
	
	public static final int China_Mobile_Market = 99;
	public static final int China_Mobile  		= 100;
	public static final int China_Unicom  		= 101;
	public static final int China_LoveGame		= 102;
	public static final int China_QQGame		= 103;
	public static final int China_Unicom_Online = 104;
	public static final int China_Dianxin_Tianyi = 105;

	/**
	 * Built in init as "0100" followed by SIM_TYPE, so with SIM_TYPE CMCC (0) it becomes "01000".
	 */
	public static String g_TypeID;

	public static  int SIM_ID 		= 0;
	public static int GameSmS 		= China_Mobile_Market; 
	public static int SIM_SUCCESS 	= 0;
	public static int SIM_TYPE 		= CMCC;
	public static int[] g_TypeData=new int[3];
	public static String g_TypeShotID	="0100";
	public static final String g_ChinID	="00";
	public static final String g_AppID	="01";
	public static final String GameId	="1003";
	public static final String APPID	= "YOUR_APP_ID";
	public static final String APPKEY	= "YOUR_APP_KEY";
	public static final String g_Company= "示例游戏工作室";
	public static final String g_GameName = "天天狙击";
	public static String[] values_inten;
	
	public static GoogleBilingSMS m_GooglePlay;
	/**
	 * Rows differ in length: most have seven entries, but two have only five, so code that reads
	 * index 5 or 6 must check the row length first.
	 */
	public static String[][] simStrData = { {"buy10000bills","2","f95108380c21412fad2ece11bd423fb0","EF5DB4CB5F7A40CFE0430100007F296F","001","0.15","id_1"},
		{"buy20000bills","4","1b8be46518ee4d2fb21f6749a1a74f21","F00DF5BC28DB7078E0430100007F5843","002","0.27","id_2"},
		{"购买30000钞票","6","30000801421203","F00DF5BC28DC7078E0430100007F5843","003","0.42","id_3"},
		{"buy50000bills","8","e9cdf3e54e7a4f84843d73e390acd02c","F00DF5BC28DD7078E0430100007F5843","004","0.58","id_4"},
		{"特惠礼包","0.01","30000801421205","EF5DB4CB5F7E40CFE0430100007F296F","005"},
		{"7dyas VIP","6","82471b5ac7ae43d2a44c9824c854e715","FA81AEA228EB49DDE0430100007F8BC8","006","1.19","id_7"},
		{"buy300000bills","20","59eda82d4a47418ab3983471eb91b286","F00DF5BC28DD7078E0430100007F5843","007","2.24","id_6"},
		{"全部获取","10","30000801421209","FA81AEA228EC49DDE0430100007F8BC8","009"}
	};
	
	/**
	 * Created once in init and reused by the rating dialog, which only sets its data before
	 * starting it.
	 */
	static Intent m_RateIntent;
	static Activity instance;
	public static Context context = null;
	
	/**
	 * Resets SIM_TYPE and GameSmS to their defaults, so any earlier COOL_GetSIM result is lost;
	 * run detection after init if it is wanted.
	 */
	public static void init(Activity _acty, Context contexts) {
		instance = _acty;
		context = contexts;
		m_RateIntent=new Intent(Intent.ACTION_VIEW);
		SIM_TYPE=CMCC;
		GameSmS = China_Mobile_Market;
		m_GooglePlay = new GoogleBilingSMS(_acty);
		g_TypeID="0100"+SIM_TYPE;
	}
	
	public static void COOL_GetSIM(){
		// Needs context from init, otherwise this throws a NullPointerException.
		TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String simOperator = telManager.getSimOperator();
		telManager.getSubscriberId();
		int networkType = telManager.getNetworkType();
		// When the operator string is null, SIM_TYPE and GameSmS keep their previous values.
		if (simOperator != null) {
			if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007") || simOperator.equals("898600"))
			{
				SIM_TYPE = CMCC;
				GameSmS = China_Mobile_Market;
			} else if (simOperator.equals("46001") || networkType == TelephonyManager.NETWORK_TYPE_UMTS || networkType == TelephonyManager.NETWORK_TYPE_HSDPA) {
				SIM_TYPE = CUCC;
				GameSmS = China_Unicom;
			} else if (simOperator.equals("46003") || networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 || networkType == TelephonyManager.NETWORK_TYPE_EVDO_A || networkType == TelephonyManager.NETWORK_TYPE_EVDO_B || networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
				SIM_TYPE = CMCC;
				GameSmS = China_Mobile_Market;
			} else {
				SIM_TYPE = CUCC;
				GameSmS = China_Unicom;
			}
		}
	}

	public static void setFx(int Index) {
	}

	public static void setSMS(int _type){
		// Stored for later use as the failure code in handler cases 2 and 3 and by the check in
		// selfSms.
		SIM_ID = _type;
		if (_type == 900) {
			// 900：不处理
		} else if (_type == 200) {
			// Runs on the calling thread, unlike most other branches, which post to the UI thread.
			GetBuy(201);
		}	else if(_type==600){
			// GetBuy(910) fires 2000 ms later on the timer's own thread, while the dismiss below
			// runs at once on the calling thread.
			Timer myTimer = new Timer();
			myTimer.schedule(new TimerTask(){
				public void run(){
					GetBuy(910);
				}
			}, 2000);
			GooglJinLi.dialog.dismiss();
		}	else if(_type==700){
			//好评
			mHandler.sendEmptyMessage(4);
		}	else if(_type==750){
			instance.runOnUiThread(new Runnable() {
				public void run() {
					GooglJinLi.stopView();
				}
			});
		}	else if(_type==800){
			instance.runOnUiThread(new Runnable() {
				public void run() {
					GooglJinLi.ShowView();
				}
			});
		}	else if(_type==850){
			instance.runOnUiThread(new Runnable() {
				public void run() {
					GooglJinLi.ShowChaPing();
				}
			});
		}	else if(_type==860){
			instance.runOnUiThread(new Runnable() {
				public void run() {
					GooglJinLi.ShowShiPin();
				}
			});
		}	else {
			// Every code not listed above starts the billing flow on the UI thread.
			instance.runOnUiThread(new Runnable() {
				public void run() {
					m_GooglePlay.GoogleSMS();
				}
			});
		}
	}

	/**
	 * Index is ignored; the quit dialog is shown unless GameSmS equals China_Mobile.
	 */
	public static void QuitGame(int Index) {
		if(GameSmS != China_Mobile){
			mHandler.sendEmptyMessage(0);
		}
	}

	private static void showTipDialog(String message, final String url) {
	}
	static void MoreGames() {		
	}

	static void selfSms() {
		// Only China_Dianxin_Tianyi is handled; with SIM_ID 4 it shows the "not a mobile user"
		// toast, otherwise it calls creatSim.
		switch(GameSmS){
		case China_Dianxin_Tianyi:
			if(SIM_ID==4)
				mHandler.sendEmptyMessage(3);
			else
				creatSim();
			break;
		}
	}

	public static void getType(){
	}

	public static void creatSim()
	{
	}

	static void UMeng(int _id)
	{
	}

	public static void GOHome() {
	}

	public static void ExitGameActivity() {
	}

	/**
	 * Implemented in the native library; GetBuy receives the item or event id chosen by setSMS.
	 */
	public static native void exitGame();
	public static native void exitApp();
	public static native void GeFailure(int Failure);
	public static native void GetBuy(int itemId);
	public static native void GetInstallMoney(int itemId);

	/**
	 * The no-argument Handler binds to the Looper of the thread that first initializes this class,
	 * so that thread must have a Looper, normally the main thread.
	 */
	public static Handler mHandler =  new Handler()
	{
		public void handleMessage(Message msg) 
		{
			switch(msg.what)
			{
			case 0:
				new AlertDialog.Builder(context).setMessage("Do you want to quit the game?")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Stops the view and runs native exitGame before finishing and killing the
						// process, so native cleanup happens while the process is still alive.
						GooglJinLi.stopView();
						exitGame();
						instance.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();

				break;
			case 2:
				// Reports the failure to native code with the last SIM_ID before the toast is
				// shown.
				GeFailure(SIM_ID);
				Toast.makeText(context, "暂时无法购买", 100).show();				
				break;
			case 3:
				GeFailure(SIM_ID);
				Toast.makeText(context, "您非移动用户", 100).show();				
				break;
			case 4:
				new AlertDialog.Builder(context).setMessage("We value your suggestions!5 Star comment for free upgrade                                                                       ")
				.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The intent's action was set in init, so only the target page is set
						// here.
						m_RateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jamogames.yindu.ninegame"));
						instance.startActivity(m_RateIntent);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				})
				.show();

				break;
			}			
		}
	};

}
