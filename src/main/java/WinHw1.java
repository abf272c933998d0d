/*
 * Starts the text tool either as an applet that embeds one MyPanel, or as an application whose
 * main opens a MyFrame holding a panel. Closing that window ends the program through MyFrame's
 * counter.
 */
import java.applet.Applet;
import java.awt.BorderLayout;

/*******************************************
  Applet主類別
*******************************************/
public class WinHw1 extends Applet
{
    public void init()
    {
        myPanel = new MyPanel();
        setLayout(new BorderLayout(0,0));
        add("Center",myPanel);
    }

    public static void main(String[] arg)
    {
		/*應用程式視窗名稱*/
		final MyFrame app = new MyFrame("[ Home Work 2 ]");
        app.setLayout(new BorderLayout(0,0));
        app.add("Center", new MyPanel());
        app.pack();
        app.show();
    }

    public String getAppletInfo()
    {
        return "Author : Jane Doe" + '\n' + "Email : jane.doe@example.com";
    }

    MyPanel myPanel;
}
