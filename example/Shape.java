/*
 * Annotates a base class and its subclass with different ExtractInterface values.
 */
import com.dortania.myprocessor.ExtractInterface;

@ExtractInterface("low")
public class Shape {
}

@ExtractInterface("high")
class Circle extends Shape {
}
