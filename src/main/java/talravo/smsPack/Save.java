/*
 * Keeps one int flag, GameIsNo, in the private file "onfile.d", and saves or loads raw byte arrays
 * by file name. Byte arrays go to /sdcard when external storage is mounted and to app-private
 * storage otherwise. SetGameIsNo writes the flag, reads it back and ends the app when it is 1.
 * Errors are printed and reported through boolean results or null data, never thrown.
 */
package talravo.smsPack;

import android.content.Context;
import android.os.Environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Save {

	//游戏是否退出
    public static int GameIsNo = 0;
	
    //=======================================================
	//游戏是否退出
	public static void SetGameIsNo(Context context)
	{
		// If the write fails but an older file exists, the read loads the stale value, which then
		// decides the exit check.
		WriteOnFile(context);
		ReadOnFile(context);
		
		if(GameIsNo == 1)
		{
			// Uses JniTestHelper.instance, so JniTestHelper.init must have run first.
			JniTestHelper.exitApp();
			JniTestHelper.instance.finish();
			System.exit(0);
		}
	}
	
	/**
	 * Returns false and leaves GameIsNo unchanged when the file is missing or shorter than four
	 * bytes.
	 */
	public static boolean ReadOnFile(Context context) 
	{
		boolean _isOK = true;
		try
		{
			FileInputStream fis = context.openFileInput("onfile.d");
			if(fis != null)
			{
				DataInputStream dis = new DataInputStream(fis);
				
				GameIsNo=dis.readInt();
				
				dis.close();
				fis.close(); 
			}
		} catch (Exception e) {
			e.printStackTrace();
			_isOK = false;
		}
		
		return _isOK;
		
	}
	
	public static boolean WriteOnFile(Context context)
	{
		boolean _isOK=false;
		try {

			// MODE_PRIVATE replaces the old contents, so the file holds exactly the four bytes of
			// one big-endian int.
			FileOutputStream fos = context.openFileOutput("onfile.d", Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);



			dos.writeInt(GameIsNo);
	
			dos.close();
			fos.close(); 
			_isOK = true;
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return _isOK;
    }
    //=======================================================
    public static void save(String _FileName, Context context, byte[] data)
    {
        try
        {
            // The location is chosen from the mount state at call time, so get finds the file only
            // if that state is the same when it runs.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            {
                // if (SD卡插入)
                File saveFile = new File("/sdcard/"+_FileName);
                // If the file already exists this returns false, and the stream below overwrites
                // it anyway.
                saveFile.createNewFile();
                FileOutputStream fos = new FileOutputStream(saveFile);

                fos.write(data);          
                fos.flush();
                fos.close();                
            }
            else
            {
                // if (SD卡未插入)
                FileOutputStream fos = context.openFileOutput(_FileName, Context.MODE_PRIVATE);

                fos.write(data);        
                fos.flush();
                fos.close();                
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    public static byte[] get(String _FileName, Context context)
    {
        // Stays null, and is returned as null, when the file cannot be opened or read.
        byte []data=null;
        try
        {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            {
                // if (SD卡插入)
                File loadFile = new File("/sdcard/"+_FileName);
                FileInputStream fis = new FileInputStream(loadFile);
                // The buffer is sized from available(); for a plain file that is the remaining
                // length, so an empty file gives a zero-length array.
                data = new byte[fis.available()];
                fis.read(data);
                fis.close();
            }
            else
            {
                // if (SD卡未插入)
                FileInputStream fis = context.openFileInput(_FileName);
                data = new byte[fis.available()];
                fis.read(data);
                fis.close();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return data;
    }
    //=======================================================
}
