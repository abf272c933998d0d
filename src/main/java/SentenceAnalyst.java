/*
 * Splits one sentence into words at whitespace, commas and colons.
 */
import java.util.StringTokenizer;

/*******************************************
  第二層字串分析
  (另一個字串分析器)
*******************************************/
final class SentenceAnalyst extends StringTokenizer
{
    SentenceAnalyst(String in)
    { 
		super(in,"\n\r\t ,:");
	}
}
