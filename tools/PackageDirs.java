// Build step (JDK single-file launch): moves each Java source of the selected copy into the folder its
// package names. The older program's files live under com/fennotro/... while their package is com.FennoTro...;
// kotlinc finds Java sources by folder, so without this it cannot see them. The sources themselves stay put.
import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import java.util.regex.*;
import java.util.stream.*;

public class PackageDirs {
  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]);
    Pattern pkg = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
    List<Path> files;
    try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()); }
    int moved = 0;
    for (Path f : files) {
      Matcher m = pkg.matcher(Files.readString(f));
      Path dir = m.find() ? root.resolve(m.group(1).replace('.', '/')) : root;
      if (dir.equals(f.getParent())) continue;
      Files.createDirectories(dir);
      Files.move(f, dir.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
      moved++;
    }
    System.out.println("PackageDirs: " + moved + " Java sources moved to their package folders");
  }
}
