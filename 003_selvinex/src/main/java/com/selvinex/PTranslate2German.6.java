package com.selvinex;

// German translations of the PTranslate2 texts.
public class PTranslate2German implements PTranslate2 {

  public String helpQuickGraph() { return
"Schnell: Zeichnen Sie Ihre Fakten auf einem Graphen.\n" +
"\n" +
"Es ist am besten, alle von zu lesen das 'Help : Lessons' zuerst.\n" +
"Aber wenn Sie adventuresome sind, folgen Sie diesen kurzen\n" +
"Anweisungen gerade. \n" +
"\n" +
"[Notiz: Wir k\u00f6nnten gemacht haben dieses ein 'wizard'.  Aber es\n" +
"ist besser, da\u00df Sie lernen, wie die anderen Teile des Programms\n" +
"zu benutzen sind, damit Sie sie in irgendeiner Reihenfolge benutzen\n" +
"k\u00f6nnen, und auf andere Weisen.]\n" +
"\n" +
"1) W\u00e4hlen Sie 'Datafile : 1' CoStat zu beladen.  \n" +
"\n" +
"2) In CoStat:  \n" +
"\n" +
"  2a) Wenn Sie einen datafile von Excel, Quattro, dBASE, Paradox,\n" +
"      und so weiter, haben, w\u00e4hlen Sie: 'File : Open : MS Windows'\n" +
"      den datafile zu \u00f6ffnen.  \n" +
"\n" +
"      Oder, wenn Sie einen ASCII datafile haben, w\u00e4hlen Sie:\n" +
"      'File : Open : ASCII'.\n" +
"\n" +
"  2b) \u00dcberpr\u00fcfen Sie die Fakten, darum sicherzustellen alle\n" +
"      importierte korrekt. Wenn Sie machen m\u00fcssen, \u00e4ndert sich zum\n" +
"      datafile, machen Sie sie jetzt.  Zum Beispiel, sehen Sie\n" +
"      'Transformations : Transform (numeric)'.  \n" +
"\n" +
"  2c) W\u00e4hlen Sie 'File : Save As' die Fakten als ein CoStat .dt Datei\n" +
"      zu speichern.  \u00c4ndern Sie den Datei-Namen bitte von 'untitled' zu\n" +
"      etwas anderer.  \n" +
"\n" +
"  2d) W\u00e4hlen Sie 'File : Exit'.  \n" +
"\n" +
"3) W\u00e4hlen Sie 'Create : Graph' und klickt die Zeichnung an, um den\n" +
"   Graphen eigentlich zu schaffen.  \n" +
"\n" +
"4) Auf das 'Edit : Graph' Dialogfeld:  \n" +
"\n" +
"  4a) W\u00e4hlen Sie 'Dataset : New Dataset' und \u00e4ndert 'X', 'Y',\n" +
"      'Representation', 'Color' oder andere Eigenschaften des dataset\n" +
"      bis es wie Sie aussieht, wollen Sie es, zu sehen.  \n" +
"\n" +
"  4b) W\u00e4hlen Sie 'Graph : Overview', wenn Sie die Gr\u00f6\u00dfe oder die\n" +
"      Position des Graphen \u00e4ndern wollen.  \n" +
"\n" +
"  4c) W\u00e4hlen Sie 'Graph : Title 1', wenn Sie den Titel des Graphen\n" +
"      \u00e4ndern wollen.  \n" +
"\n" +
"  4d) W\u00e4hlen Sie 'X Axis : Overview', wenn Sie die Auswahl der Achse\n" +
"      \u00e4ndern wollen, ('Low' und 'High') oder das 'Type' von Achse (zum\n" +
"      Beispiel, ein 'Log' Achse).  \n" +
"\n" +
"  4e) W\u00e4hlen Sie 'Legend', wenn Sie die Legende \u00e4ndern wollen.  \n" +
"\n" +
"  4f) W\u00e4hlen Sie andere Teile des Graphen (zum Beispiel, 'X Axis :\n" +
"      Title 1') und \u00e4ndert ihre Eigenschaften bis die Graph-Aussehen\n" +
"      wie Sie, wollen Sie es, zu sehen.  \n" +
"\n" +
"5) Dr\u00fccken Sie das 'Zoom-' toolbar-Schaltfl\u00e4che.    \n" +
"   Das wei\u00dfe Gebiet ist das Zeichnung-Gebiet.   \n" +
"   Die Zeichnen von Objekten (wie Graphen) da\u00df Sie im Zeichnung-Gebiet\n" +
"   schaffen, wird sichtbar sein, wenn Sie die Zeichnung oder die\n" +
"   Ballabwehr es in einer .gif Datei drucken.  \n" +
"   Das leichte Graph-Gebiet stellt das Papier dar (wenn Sie die\n" +
"   Zeichnung drucken).  \n" +
"\n" +
"6) W\u00e4hlen Sie 'Drawing : Coordinates'.  \n" +
"\n" +
"7) Widerstand jedes von den Blockn bei den R\u00e4ndern des Zeichnung-\n" +
"   Gebietes innerlich, damit das Zeichnung-Gebiet etwas gr\u00f6\u00dfer als\n" +
"   Ihr Graph ist.  \n" +
"\n" +
"8) Dr\u00fccken Sie 'Center The Drawing' (die Zeichnung zu zentrieren).\n" +
"   Oder, oder zieht den Block an der niedrigeren linken Ecke des\n" +
"   Zeichnung-Gebietes, um die Zeichnung auf der Seite aufzustellen.\n" +
"\n" +
"9) W\u00e4hlen Sie 'File : Save As : CoPlot (.draw)' das Zeichnen eines\n" +
"   neuen Namens zu geben und au\u00dfer ihm in einer Datei.  \n" +
"\n" +
"10) W\u00e4hlen Sie 'File : Save As : GIF89a' die Zeichnung in einer .gif\n" +
"    Datei zu speichern.  \n" +
"\n" +
"11) Benutzen Sie 'File : Print' die Zeichnung zu drucken.  \n" +
"\n" +
"12) Wenn Sie einige \u00c4nderungen zum Graphen machen wollen, m\u00fcssen Sie\n" +
"    den Graphen zuerst ausw\u00e4hlen: dr\u00fccken Sie das 'Pick One'\n" +
"    Schaltfl\u00e4che auf dem toolbar, klicken Sie das Zentrum des Graphen\n" +
"    dann an.   \n" +
"\n";

  }

  public String helpQuickMap() { return
"Schnell: Zeichnen Sie Ihre Fakten auf einer Landkarte.  \n" +
"\n" +
"Es ist am besten, alle von zu lesen das 'Help : Lessons' zuerst.\n" +
"Aber wenn Sie adventuresome sind, folgen Sie diesen kurzen Anweisungen\n" +
"gerade.  \n" +
"\n" +
"[Notiz: Wir k\u00f6nnten gemacht haben dieses ein 'wizard'. Aber es ist\n" +
"besser, da\u00df Sie lernen, wie die anderen Teile des Programms zu benutzen\n" +
"sind, damit Sie sie in irgendeiner Reihenfolge benutzen k\u00f6nnen, und auf\n" +
"andere Weisen.]  \n" +
"\n" +
"In CoPlot, 'Landkarten' sind Graphen, die Fakten von besonderen\n" +
"Landkarte-Dateien zeichnen, die mit CoPlot kommen.  CoPlot kommt mit\n" +
"Welt-Landkarte-Dateien, die f\u00fcr das Zeichnen von Landkarten der ganzen\n" +
"Welt hinunter zu Landkarten von einem Amerikanischen Staat n\u00fctzlich\n" +
"sind.  CoPlot kommt auch mit ausf\u00fchrlichen Landkarte-Dateien f\u00fcr die\n" +
"U.S. (teilte in zu 21 Gebieten). \n" +
"\n" +
"Sie k\u00f6nnen auch Ihre Breite und Ihre L\u00e4nge-Daten auf CoPlot's\n" +
"Landkarten zeichnen.  Wie mit anderem datasets in CoPlot k\u00f6nnen Sie\n" +
"die Fakten auf viele andere Weisen zeichnen (zum Beispiel, als Marken,\n" +
"Linien, oder f\u00fcllte Gebiete).  \n" +
"\n" +
"1) Obwohl Sie eine Landkarte machen k\u00f6nnen, indem Sie mit beginnen,\n" +
"   'Create : Graph' und das Benutzen dann 'Map : New Layer' immer\n" +
"   wieder gibt es einen leichteren Weg.  Wir empfehlen, da\u00df Sie mit\n" +
"   einer der Beispiel-Landkarten beginnen, kommt das mit CoPlot;\n" +
"   modifizieren Sie es; speichern Sie es dann unter einem anderen Namen.\n" +
"\n" +
"  1a) Auserlesen 'File : Open : CoPlot (.draw)'.  \n" +
"\n" +
"  1b) \u00c4ndern Sie Ordner zum CoHort-Ordner (auf Windows, wahrscheinlich\n" +
"      c:\\Program File\\cohort6).  \n" +
"\n" +
"  1c) Aussehen f\u00fcr Dateien, mit denen beginnen, 'map'.  Sie sollten\n" +
"      f\u00e4hig sein, von mapworld.draw zu w\u00e4hlen (f\u00fcr eine Landkarte der\n" +
"      ganzen Welt), mapusa.draw (f\u00fcr Landkarten gro\u00dfer Gebiete), und\n" +
"      ein oder mehr Dateien genannt map[a-Nummer] .draw (f\u00fcr\n" +
"      ausf\u00fchrliche Amerikanische Landkarten).  \n" +
"\n" +
"  !!! Wenn Sie keinen map sehen, *.draw Dateien, Sie m\u00fcssen wieder\n" +
"      CoPlot von der CD in den gleichen Ordner einsetzen.  Wenn Sie\n" +
"      gerade die Welt-Landkarte-Dateien wollen, w\u00e4hlen Sie aus das\n" +
"      'Standard' CD Installation.  Wenn Sie die Welt und die\n" +
"      ausf\u00fchrlichen Amerikanischen Landkarte-Dateien wollen, w\u00e4hlen\n" +
"      Sie aus das 'Everything' CD Installation.  Oder, wenn Sie die\n" +
"      Versuch-Version von CoPlot benutzen, k\u00f6nnen Sie die\n" +
"      Landkarte-Dateien f\u00fcr frei von der CoHort-Spinnwebe-Stelle\n" +
"      nachladen (http://www.software-vendor.example/optional.html) und macht sie\n" +
"      im CoHort-Ordner auf.  \n" +
"\n" +
"  1d) \u00d6ffnen Sie die Landkarte .draw Datei, die es Sie meisten\n" +
"      interessiert. In einigen Sekunden sollten Sie diese Landkarte sehen.\n" +
"\n" +
"2) W\u00e4hlen Sie 'Datafile : 1' CoStat zu beladen.  \n" +
"\n" +
"3) In CoStat:  \n" +
"\n" +
"  3a) Wenn Sie einen datafile von Excel, Quattro, dBASE, Paradox, und\n" +
"      so weiter, haben, w\u00e4hlen Sie: 'File : Open : MS Windows' den\n" +
"      datafile zu \u00f6ffnen.  \n" +
"\n" +
"      Oder, wenn Sie einen ASCII datafile haben, w\u00e4hlen Sie:\n" +
"     'File : Open : ASCII'.   \n" +
"\n" +
"  3b) Scheck die Fakten, es sicherzustellen alle importierte korrekt.  \n" +
"      Wenn Sie machen m\u00fcssen, \u00e4ndert sich zum datafile, machen Sie sie\n" +
"      jetzt.  Zum Beispiel, sehen Sie 'Transformations : Transform\n" +
"      (numeric)'.\n" +
"\n" +
"  3c) W\u00e4hlen Sie 'File : Exit'. \n" +
"\n" +
"4) Die Landkarte zu bearbeiten, brauchen Sie zuerst zu 'pick' es.  \n" +
"   Dr\u00fccken Sie das 'Pick One' Schaltfl\u00e4che auf dem toolbar, klicken\n" +
"   Sie das Zentrum des Graphen dann an.   \n" +
"\n" +
"5) Auf das 'Edit : Graph' Dialogfeld:  \n" +
"\n" +
"  5a) W\u00e4hlen Sie 'Graph : Overview'.   \n" +
"      Das 'Type' Eigenschaft l\u00e4\u00dft Sie den Vorsprung \u00e4ndern, der f\u00fcr\n" +
"      die Landkarte benutzt wird.  Die unterst\u00fctzten Vorsprunge sind:\n" +
"      Conic, Mercator, und Orthographic (f\u00fcr Sichten der ganzen Welt).\n" +
"      (Notiz, da\u00df Conic Landkarten den \u00c4quator nicht \u00fcberspannen k\u00f6nnen.\n" +
"      Sie werden verr\u00fcckte Ergebnisse bekommen, wenn Sie versuchen.)  \n" +
"\n" +
"  5b) W\u00e4hlen Sie 'Graph : Make Map'.  \n" +
"\n" +
"      Wenn Sie \u00f6ffneten, legen der mapusa.draw oder mapworld.draw ab\n" +
"      und wenn Sie das Zentrum der Landkarte dramatisch \u00e4ndern wollen,\n" +
"      benutzen Sie 'Search For' und dann 'Pick' ein anderes Zentrum\n" +
"      f\u00fcr die Landkarte auszuw\u00e4hlen.  \n" +
"\n" +
"      Oder Sie k\u00f6nnen das Zentrum und die Auswahl irgendeiner Landkarte\n" +
"      mit \u00e4ndern 'Center X,Y' und 'Range X,Y'. Das '+' und '-'\n" +
"      Schaltfl\u00e4chen sind besonders n\u00fctzlich.  \n" +
"\n" +
"  5c) Die geographischen Informationen \u00fcber Landkarten (zum Beispiel,\n" +
"      nationale und staatliche Grenzen, Seen, Fl\u00fcsse, St\u00e4dte) kommt von\n" +
"      den Landkarte-Dateien und wird als eine Folge von gezeichnet\n" +
"      'layers' (sehen Sie 'Map : 1,2,3').  \n" +
"      Jeder Typ von Informationen hat als eine getrennte Schicht\n" +
"      gezeichnet.  CoPlot l\u00e4\u00dft Sie neue Schichten hinzuf\u00fcgen, lischt\n" +
"      Schichten, und \u00e4ndert die Reihenfolge, in der die Schichten\n" +
"      eingefahren werden.  Und f\u00fcr jede Schicht gibt es viele\n" +
"      Eigenschaften (Sie 'Background Color' und 'Line Color') das\n" +
"      bestimmt das Aussehen dieser Schicht.  \n" +
"\n" +
"      Zum Beispiel, wenn Sie die Hintergrund-Farbe der Nationen \u00e4ndern\n" +
"      wollen, w\u00e4hlen Sie das 'Map' Schicht f\u00fcr 'Nation' und \u00e4ndert das\n" +
"      'Background Color' Eigenschaft.  Dies ist eine gute Zeit, mit der\n" +
"      Landkarte zu experimentieren, senkt ab und ihre Eigenschaften.  \n" +
"\n" +
"  5d) W\u00e4hlen Sie 'Dataset : New Dataset' und \u00e4ndert 'X', 'Y',\n" +
"      'Representation', 'Color' oder andere Eigenschaften des dataset bis\n" +
"      Ihre Fakten sehen wie Sie aus, wollen Sie es, zu sehen.  \n" +
"\n" +
"  5e) W\u00e4hlen Sie 'Graph : Title 1', wenn Sie den Titel des Graphen \u00e4ndern\n" +
"      wollen.  \n" +
"\n" +
"  5f) W\u00e4hlen Sie 'Legend', wenn Sie die Legende \u00e4ndern wollen.  \n" +
"\n" +
"  5g) W\u00e4hlen Sie andere Teile des Graphen (zum Beispiel, 'All Axes :\n" +
"      Grid 1') und \u00e4ndert ihre Eigenschaften bis die Graph-Aussehen wie\n" +
"      Sie, wollen Sie es, zu sehen.  \n" +
"\n" +
"6) W\u00e4hlen Sie 'File : Save As : CoPlot (.draw)' das Zeichnen eines neuen\n" +
"   Namens zu geben und au\u00dfer ihm in einer Datei.  \n" +
"\n" +
"7) W\u00e4hlen Sie 'File : Save As : GIF89a' die Zeichnung in einer .gif Datei\n" +
"   zu speichern.  \n" +
"\n" +
"8) Benutzen Sie 'File : Print' die Zeichnung zu drucken.  \n" +
"\n";

  }

}
