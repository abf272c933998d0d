/*
 * Opens titled top-level windows and ends the program when the last one closes. Each constructor
 * call bumps a serial number for the title suffix and the open-window count, and the nested closer
 * lowers that count on each close request, disposing the window and exiting once it reaches zero.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*******************************************
  應用程式視窗
*******************************************/
public final class MyFrame extends Frame
{
	/*每開啟一個視窗則 +1，每關閉一個視窗則 -1
	  當為0時，System.exit(0)準備中止此應用程式*/
	static int frameNumber = 0;
	/*使用者每 new 一個 MyFrame ，則+1*/
	static int frameIndex = 0;
	
    public MyFrame(String title)
    {
        super(title + " - " + (++frameIndex));
		addWindowListener(new WindowCloser(this));

		frameNumber++;
    }

	/*應用程式視窗關閉事件*/
	static class WindowCloser extends WindowAdapter 
	{
        @Override
        public void windowClosing(WindowEvent e)
        {
            if((--MyFrame.frameNumber) == 0)
            {
				e.getWindow().dispose();
                System.exit(0);
            }
			else
			{
				e.getWindow().dispose();
			}
        }

		WindowCloser(MyFrame frame)
		{
			this.frame = frame;
		}
		
		/*private 聲明 frame 的所屬{}內才能存取*/
		private final MyFrame frame;
	}
}
