/*
 * JUnit tests that drive the homework program's windows with no user: each test opens a window
 * through WinHw1.main or a button press, finds it by comparing Frame.getFrames() before and after,
 * and fires button actions straight into the window's MyPanel. Frames persist across tests, so
 * every frame is disposed after each test, and some checks read MyFrame's static counters
 * frameIndex and frameNumber.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/*******************************************
  Each job as the program joins it; needs a display (xvfb-run).
*******************************************/
public class WinHw1Test
{
    @After
    public void disposeFrames()
    {
        // Disposing every frame keeps one test's windows out of the next test's before-and-after
        // comparison in opened.
        for(Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    /*Runs the action and returns the one window it opened*/
    static MyFrame opened(Runnable action)
    {
        // The snapshot excludes frames that already existed; if the action opens several, the
        // first new one in getFrames order is returned.
        final List<Frame> before = Arrays.asList(Frame.getFrames());
        action.run();
        for(Frame frame : Frame.getFrames())
        {
            if(!before.contains(frame))
            {
                // A new window that is not a MyFrame fails here with ClassCastException.
                return (MyFrame)frame;
            }
        }
        throw new AssertionError("no window opened");
    }

    static MyPanel panelOf(MyFrame frame)
    {
        // Relies on the panel being the frame's child at index 0.
        return (MyPanel)frame.getComponent(0);
    }

    /*Presses a button the way a click does*/
    static void press(MyPanel panel, Button button)
    {
        // The event carries the button as source and its label as action command, as a real click
        // would.
        panel.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
    }

    @Test
    public void mainShowsHomeWork2Window()
    {
        final MyFrame frame = opened(() -> WinHw1.main(new String[0]));
        assertEquals("[ Home Work 2 ] - " + MyFrame.frameIndex, frame.getTitle());
        assertTrue(frame.isShowing());
        assertTrue(frame.getComponent(0) instanceof MyPanel);
    }

    @Test
    public void executeFillsWordsSentencesAndResult()
    {
        final MyPanel panel = panelOf(opened(() -> WinHw1.main(new String[0])));
        final String input = "Hello big world? It is fine, ok. Go on now, then. tail";
        panel.text[0].setText(input);
        press(panel, panel.execBtn);
        // Pressing twice checks that a second run replaces the output areas rather than appending,
        // since the expected text matches one run.
        press(panel, panel.execBtn);

        assertEquals(input, panel.text[0].getText());
        // Punctuation is stripped, and "tail" is absent because no terminator follows it.
        assertEquals("[1]Hello\n[2]big\n[3]world\n[4]It\n[5]is\n[6]fine\n[7]ok\n"
            + "[8]Go\n[9]on\n[10]now\n[11]then\n", panel.text[1].getText());
        assertEquals("[1]Hello big world \n[2]It is fine ok \n[3]Go on now then \n",
            panel.text[2].getText());
        // 34 letters is 5+3+5+2+2+4+2+2+2+3+4; averages print via Java's double toString. Hello
        // and world both have 5 letters and sentences two and three both have 4 words, so the
        // earlier item is the one reported.
        assertEquals("(1) Total sentences : 3\n"
            + "(2) Total words : 11\n"
            + "(3) Total letters : 34\n"
            + "(4) Average words of a sentence : " + 11.0 / 3.0 + "\n"
            + "(5) Average letters of a word : " + 34.0 / 11.0 + "\n"
            + "(6) {Hello} has 5 letters.\n"
            + "(7) {It is fine ok } has 4 words.\n", panel.text[3].getText());
    }

    @Test
    public void executeWithoutSentenceGivesNaNAverages()
    {
        final MyPanel panel = panelOf(opened(() -> WinHw1.main(new String[0])));
        for(String input : new String[] {". no end", "How are you?"})
        {
            // A run with real sentences comes first so the check proves old results are cleared,
            // not just never written.
            panel.text[0].setText("Hi there. Go now.");
            press(panel, panel.execBtn);
            panel.text[0].setText(input);
            press(panel, panel.execBtn);

            assertEquals("", panel.text[1].getText());
            assertEquals("", panel.text[2].getText());
            // With zero sentences and words, 0.0/0.0 prints as NaN.
            assertEquals("(1) Total sentences : 0\n"
                + "(2) Total words : 0\n"
                + "(3) Total letters : 0\n"
                + "(4) Average words of a sentence : NaN\n"
                + "(5) Average letters of a word : NaN\n"
                + "(6) {} has 0 letters.\n"
                + "(7) {} has 0 words.\n", panel.text[3].getText());
        }
    }

    @Test
    public void clearEmptiesAllFourAreas()
    {
        final MyPanel panel = panelOf(opened(() -> WinHw1.main(new String[0])));
        panel.text[0].setText("Hi there. Go now.");
        press(panel, panel.execBtn);
        press(panel, panel.clearBtn);

        for(int index = 0; index < panel.textAreaNumber; index++)
        {
            assertEquals("", panel.text[index].getText());
        }
    }

    @Test
    public void newWindowOpensHomeWork1WindowWithItsOwnPanel()
    {
        final MyPanel panel = panelOf(opened(() -> WinHw1.main(new String[0])));
        final int open = MyFrame.frameNumber;
        // Opening a window raises the open-window count by one.
        final MyFrame frame = opened(() -> press(panel, panel.newWindowBtn));

        assertEquals("[ Home Work 1 ] - " + MyFrame.frameIndex, frame.getTitle());
        assertTrue(frame.isShowing());
        assertTrue(panelOf(frame) != panel);
        assertEquals(open + 1, MyFrame.frameNumber);
    }

    @Test
    public void closingWindowThatIsNotLastDisposesIt()
    {
        final MyPanel panel = panelOf(opened(() -> WinHw1.main(new String[0])));
        final MyFrame frame = opened(() -> press(panel, panel.newWindowBtn));
        final int open = MyFrame.frameNumber;
        // The main window stays open, so this one is not the last and is disposed, lowering the
        // count.
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));

        assertFalse(frame.isDisplayable());
        assertEquals(open - 1, MyFrame.frameNumber);
    }

    @Test
    public void appletInitHoldsPanel()
    {
        final WinHw1 applet = new WinHw1();
        // The applet path builds the same panel, found at child index 0.
        applet.init();
        assertTrue(applet.getComponent(0) instanceof MyPanel);
    }
}
