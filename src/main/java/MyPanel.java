/*
 * Builds a four-pane text tool: an editable input area plus read-only Words, Sentences and Result
 * areas in a 2×2 grid above a row of three buttons. The panel listens to its own buttons. Execute
 * runs go(), which splits the input into sentences with StringAnalyst and each sentence into words
 * with SentenceAnalyst. It appends numbered lines to the Words and Sentences areas and writes
 * totals, averages and the longest word and sentence to Result. Clear empties every area, and New
 * window opens another MyFrame with its own panel.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/*******************************************
  主要介面容器
*******************************************/
public final class MyPanel extends Panel
        implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        String eStr = e.getActionCommand();

        // Buttons are told apart by matching the action command against their labels, so the
        // labels must stay distinct; an unmatched command does nothing.
        if(eStr.equals(execBtn.getLabel()))
        {
            go();
        }
        else if(eStr.equals(clearBtn.getLabel()))
        {
            for(int index = 0; index < textAreaNumber; index++)
            {
                clearTextArea(index);
            }
        }
        else if(eStr.equals(newWindowBtn.getLabel()))
        {
            // Each new frame gets its own MyPanel, so its text areas and results are independent
            // of this one, and MyFrame's counter keeps the program running until every window is
            // closed.
            final MyFrame newWindowApp = new MyFrame("[ Home Work 1 ]");
            newWindowApp.setLayout(new BorderLayout(10,10));
            newWindowApp.add("Center", new MyPanel());
            
            newWindowApp.pack();                
            newWindowApp.show();
        }
    }

	/*清空文字編輯區內容*/
    public void clearTextArea(int index)
    {
		text[index].setText("");
    }

	/*執行字串處理與提取分析詳細資料*/
    public void go()
    {
		/*字串處理*/
        final String in = text[0].getText();
		// Any text after the last '.' is dropped, so an input without one has no sentences. For
		// example, "Hi there. Go now." gives 2 sentences, 4 words and 12 letters.
		final String inToLastDot = in.substring(0,Math.max(0,in.lastIndexOf('.')));
        // Both '.' and '?' end a sentence, so "Why? Go." gives two sentences.
        StringTokenizer sentenceTokens = new StringAnalyst(inToLastDot);
        /*sentenNum 句子索引數,wordNum 單字索引數*/
        int sentenNum = 0,wordNum = 0 , maxWordNum = 0 , maxCharNum = 0;
		/*最多字母數單字,最多單字數句子,總單字數,總字母數*/
        String strOutMaxWord = "" , strOutMaxSentence = "";
        int totalWord = 0,totalCharNum=0;
        
		/*清空Words和Sentences的編輯區文字及結果區文字*/
		for(int index = 1; index < textAreaNumber ; index++)
		{
			// Index 0 is skipped because it holds the input just read.
			clearTextArea(index);
		}

        /*sentenceTokens.countTokens() 代表了所有的句子*/
		/*開始逐句抓單字*/
		final int sentenceCount = sentenceTokens.countTokens();
		// The total was taken before this loop because countTokens counts only tokens not yet
		// returned. Empty runs between delimiters are skipped, so "a..b." yields two sentences.
		while(sentenceTokens.hasMoreTokens())
		{
            String sentence = "";
			/*try-catch 用於捕捉當前StringTokenizer沒有內容*/
            try
            {
	            // If this throws, sentence stays empty and contributes no words.
	            sentence = sentenceTokens.nextToken();
            }
            catch(NoSuchElementException e)
            {
                System.out.println(e);
            }
			
            SentenceAnalyst wordTokens = new SentenceAnalyst(sentence);
            StringBuffer sentenceOut = new StringBuffer("");

            // The count is read once, so the loop bound doesn't shrink as nextToken consumes
            // tokens. It also serves as this sentence's length in the longest-sentence test.
            final int wordCount = wordTokens.countTokens();
			for(int j = 0;j < wordCount;j++)
			{	
                totalWord++;
				
                String word = "";
                try
                {
	                word = wordTokens.nextToken();
                }
                catch(NoSuchElementException e)
                {
                    System.out.println(e);
                }
				
				// Every character of a token counts as a letter, so "don't" adds 5.
				totalCharNum += word.length();
                // wordNum is never reset, so words are numbered across the whole input rather than
                // per sentence.
                text[1].setText(text[1].getText() + "[" +
                    (++wordNum) + "]" +
                    word + "\n");

				// Rebuilds the sentence with single spaces between words, leaving a trailing
				// space.
				sentenceOut.append(word + " ");

				/*判斷是否為最多字母數的單字*/
				if(word.length() > maxCharNum)
				{
					// The strict comparison keeps the earliest word on ties. With no words, the
					// length stays 0 and the word stays empty.
					maxCharNum = word.length();
					strOutMaxWord = word;
				}
			}
            
			/*判斷是否為最多單字數的句子*/
			if(wordCount > maxWordNum)
			{
				// As with words, the first sentence wins a tie in word count.
				maxWordNum = wordCount;
				strOutMaxSentence = sentenceOut.toString();
			}
			
			text[2].setText(text[2].getText() +
                "[" + (++sentenNum) + "]" +
                sentenceOut.toString() + '\n');
		}
		
			// With no sentences or no words, the averages print as NaN or Infinity. The example
			// above gives 2.0 and 3.0.
			String strOut = 
			"(1) Total sentences : " + sentenceCount+"\n" +
			"(2) Total words : " + totalWord+"\n" +
			"(3) Total letters : " + totalCharNum+"\n" +
			"(4) Average words of a sentence : " +
			(double)totalWord/sentenceCount+"\n" +
			"(5) Average letters of a word : " +
			(double)totalCharNum/totalWord+"\n"+
			"(6) {" + strOutMaxWord + "} has " + maxCharNum + " letters.\n"+
			"(7) {" + strOutMaxSentence + "} has " + maxWordNum + " words.\n";

        // Result is replaced rather than appended, unlike the Words and Sentences areas.
        text[3].setText(strOut);
    }

    public MyPanel()
    {
        /*套用父容器MyPanel的觀察者物件 為 這個容器*/
        execBtn.addActionListener(this);
        clearBtn.addActionListener(this);
        newWindowBtn.addActionListener(this);

        /*設定標籤*/
        label = new Label[textAreaNumber];
        // Label order fixes what each text index means: 0 input, 1 words, 2 sentences, 3 result.
        // go() relies on these indices.
        label[0] = new Label("Input area",Label.CENTER);
        label[1] = new Label("Words",Label.CENTER);
		label[2] = new Label("Sentences",Label.CENTER);
		label[3] = new Label("Result",Label.CENTER);

		/*設定編輯區文字*/
		text = new TextArea[textAreaNumber];

		/*主容器*/
		panelSmall = new Panel[textAreaNumber];
		panelBig = new Panel[2];

		/*設定主容器內容*/
        for(int index = 0; index < textAreaNumber; index++)
        {
			panelSmall[index] = new Panel();
			text[index] = new TextArea(10,30);

			panelSmall[index].setLayout(new BorderLayout(0,0));
			panelSmall[index].add("North",label[index]);
			panelSmall[index].add("Center",text[index]);
		}

		/*重新修改編輯區屬性*/
		for(int index = 1; index < textAreaNumber; index++)
		{
			// Only the input area stays editable.
			text[index].setEditable(false);
		}

    	/*設定幕後容器*/
		panelBig[0] = new Panel();
		panelBig[1] = new Panel();
		// GridLayout fills row by row, so Input and Words sit on top and Sentences and Result sit
		// below.
		panelBig[0].setLayout(new GridLayout(2,2));
		panelBig[1].setLayout(new GridLayout(1,3));

		/*把4個編輯區容器加入幕後容器中（佈局2*2）*/
        for(int index = 0; index < textAreaNumber; index++)
        {
			panelBig[0].add(panelSmall[index]);
		}

		/*把按鈕乘放入幕後容器中（佈局1*3）*/
        panelBig[1].add(execBtn);
        panelBig[1].add(clearBtn);
        panelBig[1].add(newWindowBtn);

        /*把幕後容器加入主容器中（佈局2*1）*/
        setLayout(new BorderLayout(0,0));
		add("Center",panelBig[0]);
		add("South",panelBig[1]);
    }

	/**
	 * Array sizes and every loop over the areas use this count, but the labels and go()'s indices
	 * assume exactly 4.
	 */
	final int textAreaNumber = 4;

	Panel[] panelSmall; 
	Panel[] panelBig;

    Button execBtn   = new Button("Execute");
    Button clearBtn      = new Button("Clear");
	Button newWindowBtn  = new Button("New window");

	Label[] label;
	
	TextArea[] text;
}
