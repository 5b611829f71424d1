/*
 * Shows the splash layout and then opens MainActivity by one of two paths. When the launching
 * intent carries extras, onCreate forwards the payload string at once and finishes. Otherwise
 * noPush starts a background wait that ends after _splashTime ms, or sooner once onTouchEvent
 * clears _active, and then calls startMainScreen and finishes. _active is shared between the UI
 * thread and the worker threads. If the forwarding path throws, startMainScreen is called
 * directly.
 */
package com.telridex.copa.oro.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.InputStream;

public class Splash extends Activity {
	
/**
 * Cleared by a touch to end the wait; the wait loop reads it on another thread.
 */
protected boolean _active=true;
/**
 * Wait limit in milliseconds, counted in steps of 100, so 600 gives six counted sleeps.
 */
protected int _splashTime=600;
public Bundle extras;

InputStream inputStream = null;
public String  message = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	   
		super.onCreate(savedInstanceState);
	   
        setContentView(R.layout.splash_copa);
        
        
        try{
            // getExtras returns null when the intent has no extras, and that selects the timed
            // path below.
            extras = getIntent().getExtras();
        }
        catch(Exception e){
        };

        try{
        	
	        // Extras exist only when the launch carried a payload. Its "com.parse.Data" string
	        // goes to MainActivity as "push", marked with "notificacion" = "pasar", and the splash
	        // finishes so that back does not return to it.
	        if(extras !=null)
	        {
	        	message = extras != null ? extras.getString("com.parse.Data") : "";
	        	
                final Intent inst = new Intent(this, MainActivity.class);
                // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities
                // above it.
                inst.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                inst.putExtra("push", this.message);
                inst.putExtra("notificacion", "pasar");
                

                startActivity(inst);	 
                finish();
		     
	        }else{
	        	noPush();
	        }
	        	
        }
        catch(Exception e){
        	
        	
        
                // This fallback opens the main screen without the payload, and the splash is not
                // finished here.
                startMainScreen();	
        	
        	
        }
           	 
	}
	
	public void noPush()
	{
		try
		{
		   Thread t = new Thread() {
	            @Override
	            public void run() {
	                try {
	                    sleep(200);
	                    _active=true;
	                } catch (InterruptedException e) {
	                    e.printStackTrace();
	                }
	            }
	        };

	        t.start();
	        Thread splshThread = new Thread() {
			
			public void run(){
				int wainted = 0;
				
				try {
					// Each pass sleeps 100 ms and counts it only while _active holds; with 600 the
					// loop stops after six counted passes, and a touch ends it at the next check.
					while ((_active) && (wainted<_splashTime)) {
						sleep(100);
										
										
						if(_active){
							wainted+=100;
						}
						
					
					}
				} catch (InterruptedException e) {
					return;
				}finally{
				
					// finally also runs after the interrupted return above, so the main screen
					// still opens and the splash closes.
					startMainScreen();
					inputStream = null;		
					finish();
					
				}
			
				
			}
		};
		splshThread.start();
		}catch(Exception e2){
			startMainScreen();
		}
	}
	
	public void startMainScreen(){
		
		  final Intent inst = new Intent(this, MainActivity.class);
		   inst.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		  

           startActivity(inst);
		
	}
	
	
	// A touch stops the splash wait so the main screen opens right away.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			_active=false;
		}
		return true;
		
	}

}
